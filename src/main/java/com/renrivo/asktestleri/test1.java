/*
 * Runs a twenty-question quiz screen that scores each answer, totals the scores, and shows a
 * result dialog chosen by the user's gender and the total's band. Every radio group has its own
 * listener that writes one score field, and a nonzero score means that question is answered. The
 * gender listener records the choice and calls guncelle() early. The forward button checks that
 * every question and the gender are answered, calls guncelle() again, and shows the dialog, which
 * can share the text or return to the testler screen. Two adaptive banners load during onCreate,
 * and one interstitial ad may appear when the user leaves the screen.
 */
package com.renrivo.asktestleri;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Random;

/**
 *   ASK   TESTLERİ
 */

public class test1 extends AppCompatActivity {
    /**
     * Log tag, used only when the interstitial fails to load.
     */
    static final String TAG = "AskTestleri";

    /**
     * One gender group followed by twenty question groups; the references are kept only so
     * onCreate can attach a listener to each group.
     */
    private RadioGroup radioGrupCinsiyet, radioGroupBir, radioGroupIki, radioGroupUc, radioGroupDort, radioGroupBes, radioGroupAlti, radioGroupYedi, radioGroupSekiz, radioGroupDokuz, radioGroupOn, radioGroupOnalti,
            radioGroupOniki, radioGroupOnbes, radioGroupOndokuz, radioGroupOnbir, radioGroupOndort, radioGroupOnyedi, radioGroupOnsekiz, radioGroupOnuc, radioGroupYirmi;

    /**
     * Per-question scores, where 0 means the question has no answer yet; each listener assigns 1
     * to 4, except question four, which assigns 1 to 7; toplam holds the sum that guncelle()
     * computes.
     */
    private int bir=0, iki=0, uc=0, dort=0, bes=0, alti=0, yedi=0, sekiz=0, dokuz=0, on=0, onbir=0, oniki=0, onuc=0, ondort=0, onbes=0, onalti=0, onyedi=0, onsekiz=0, ondokuz=0, yirmi=0, toplam=0;

    /**
     * Null until onCreate sets "bos", then "erkek" or "kadin" once the user picks a gender;
     * guncelle() and the forward button compare against these exact strings.
     */
    private String cinsiyet;

    /**
     * Result title and body text that guncelle() fills; the dialog and the share message both read
     * them.
     */
    String s_baslik, s_puan;
    /**
     * Drawable id for the dialog icon, set by guncelle() only in the "erkek" or "kadin" branch.
     */
    private int s_resim;

    private int A=0, B=0, C=0, D=0;

    private int puan=0;

    TextView sonuc;

    // Banner
    private FrameLayout adContainerView;
    /**
     * Holder for the second, inline-sized banner, which is separate from the anchored banner in
     * adContainerView.
     */
    private FrameLayout fl_adplaceholder;
    private AdView adView;
    private AdView adviewInline;


    /**
     * Ask testleri interstitialAd: Test sonucu açılacak tam ekran reklam.
     */
    private InterstitialAd mInterstitialAd;


    /**
     * Choosing a gender records it, clears any earlier result text, and recomputes the result
     * right away with whatever answers exist so far.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiCinsiyet = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // cinsiyet is set before guncelle() runs, so the equals checks in guncelle() never see
            // null here; an unrecognised checkedId changes nothing.
            if (checkedId == R.id.erkek) {cinsiyet="erkek"; s_baslik=""; s_puan=""; guncelle(); } else if (checkedId == R.id.kadin) {cinsiyet="kadin"; s_baslik=""; s_puan=""; guncelle(); }
        }
    };

    /**
     * Each question listener follows the same pattern: the chosen option id becomes a fixed score,
     * and option letters do not map to scores in order.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiBir = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Question one scores A=1, B=2, C=4, D=3.
            if (checkedId == R.id.birA) {bir=1; } else if (checkedId == R.id.birB) {bir=2; } else if (checkedId == R.id.birC) {bir=4; } else if (checkedId == R.id.birD) {bir=3; }
        }
    };

    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiIki = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Question two scores B above D, and D above C: A=1, B=4, C=2, D=3.
            if (checkedId == R.id.ikiA) {iki=1; } else if (checkedId == R.id.ikiB) {iki=4; } else if (checkedId == R.id.ikiC) {iki=2; } else if (checkedId == R.id.ikiD) {iki=3; }
        }
    };

    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiUc = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Here option C scores lowest (1) and B highest (4).
            if (checkedId == R.id.ucA) {uc=3; } else if (checkedId == R.id.ucB) {uc=4; } else if (checkedId == R.id.ucC) {uc=1; } else if (checkedId == R.id.ucD) {uc=2; }
        }
    };

    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiDort = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Question four has seven options (A to G) and scores 1 to 7, so it alone can add up
            // to 7 to the total, A=7 being the highest.
            if (checkedId == R.id.dortA) {dort=7; } else if (checkedId == R.id.dortB) {dort=1; } else if (checkedId == R.id.dortC) {dort=6; } else if (checkedId == R.id.dortD) {dort=5; } else if (checkedId == R.id.dortE) {dort=4; } else if (checkedId == R.id.dortF) {dort=2; } else if (checkedId == R.id.dortG) {dort=3; }
        }
    };

    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiBes = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // C=1, A=2, D=3, B=4.
            if (checkedId == R.id.besA) {bes=2; } else if (checkedId == R.id.besB) {bes=4; } else if (checkedId == R.id.besC) {bes=1; } else if (checkedId == R.id.besD) {bes=3; }
        }
    };

    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiAlti = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // C=1, D=2, A=3, B=4.
            if (checkedId == R.id.altiA) {alti=3; } else if (checkedId == R.id.altiB) {alti=4; } else if (checkedId == R.id.altiC) {alti=1; } else if (checkedId == R.id.altiD) {alti=2; }
        }
    };

    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiYedi = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // B=1, D=2, A=3, C=4.
            if (checkedId == R.id.yediA) {yedi=3; } else if (checkedId == R.id.yediB) {yedi=1; } else if (checkedId == R.id.yediC) {yedi=4; } else if (checkedId == R.id.yediD) {yedi=2; }
        }
    };

    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiSekiz = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Scores follow the option order, A=1 through D=4.
            if (checkedId == R.id.sekizA) {sekiz=1; } else if (checkedId == R.id.sekizB) {sekiz=2; } else if (checkedId == R.id.sekizC) {sekiz=3; } else if (checkedId == R.id.sekizD) {sekiz=4; }
        }
    };

    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiDokuz = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Reverse-leaning order: A=4, B=3, D=2, C=1.
            if (checkedId == R.id.dokuzA) {dokuz=4; } else if (checkedId == R.id.dokuzB) {dokuz=3; } else if (checkedId == R.id.dokuzC) {dokuz=1; } else if (checkedId == R.id.dokuzD) {dokuz=2; }
        }
    };

    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiOn = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // D=1, A=2, B=3, C=4.
            if (checkedId == R.id.onA) {on=2; } else if (checkedId == R.id.onB) {on=3; } else if (checkedId == R.id.onC) {on=4; } else if (checkedId == R.id.onD) {on=1; }
        }
    };

    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiOnbir = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Again in option order, A=1 through D=4.
            if (checkedId == R.id.onbirA) {onbir=1; } else if (checkedId == R.id.onbirB) {onbir=2; } else if (checkedId == R.id.onbirC) {onbir=3; } else if (checkedId == R.id.onbirD) {onbir=4; }
        }
    };

    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiOniki = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // C=1, B=2, D=3, A=4.
            if (checkedId == R.id.onikiA) {oniki=4; } else if (checkedId == R.id.onikiB) {oniki=2; } else if (checkedId == R.id.onikiC) {oniki=1; } else if (checkedId == R.id.onikiD) {oniki=3; }
        }
    };

    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiOnuc = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // C=1, D=2, B=3, A=4.
            if (checkedId == R.id.onucA) {onuc=4; } else if (checkedId == R.id.onucB) {onuc=3; } else if (checkedId == R.id.onucC) {onuc=1; } else if (checkedId == R.id.onucD) {onuc=2; }
        }
    };

    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiOndort = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // D=1, A=2, B=3, C=4.
            if (checkedId == R.id.ondortA) {ondort=2; } else if (checkedId == R.id.ondortB) {ondort=3; } else if (checkedId == R.id.ondortC) {ondort=4; } else if (checkedId == R.id.ondortD) {ondort=1; }
        }
    };

    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiOnbes = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // B=1, C=2, D=3, A=4.
            if (checkedId == R.id.onbesA) {onbes=4; } else if (checkedId == R.id.onbesB) {onbes=1; } else if (checkedId == R.id.onbesC) {onbes=2; } else if (checkedId == R.id.onbesD) {onbes=3; }
        }
    };

    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiOnalti = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // B=1, D=2, C=3, A=4.
            if (checkedId == R.id.onaltiA) {onalti=4; } else if (checkedId == R.id.onaltiB) {onalti=1; } else if (checkedId == R.id.onaltiC) {onalti=3; } else if (checkedId == R.id.onaltiD) {onalti=2; }
        }
    };

    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiOnyedi = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // C=1, B=2, A=3, D=4.
            if (checkedId == R.id.onyediA) {onyedi=3; } else if (checkedId == R.id.onyediB) {onyedi=2; } else if (checkedId == R.id.onyediC) {onyedi=1; } else if (checkedId == R.id.onyediD) {onyedi=4; }
        }
    };

    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiOnsekiz = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // B=1, D=2, C=3, A=4.
            if (checkedId == R.id.onsekizA) {onsekiz=4; } else if (checkedId == R.id.onsekizB) {onsekiz=1; } else if (checkedId == R.id.onsekizC) {onsekiz=3; } else if (checkedId == R.id.onsekizD) {onsekiz=2; }
        }
    };

    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiOndokuz = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // C=1, A=2, D=3, B=4.
            if (checkedId == R.id.ondokuzA) {ondokuz=2; } else if (checkedId == R.id.ondokuzB) {ondokuz=4; } else if (checkedId == R.id.ondokuzC) {ondokuz=1; } else if (checkedId == R.id.ondokuzD) {ondokuz=3; }
        }
    };

    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiYirmi = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // D=1, A=2, C=3, B=4.
            if (checkedId == R.id.yirmiA) {yirmi=2; } else if (checkedId == R.id.yirmiB) {yirmi=4; } else if (checkedId == R.id.yirmiC) {yirmi=3; } else if (checkedId == R.id.yirmiD) {yirmi=1; }
        }
    };


    /**
     * Sums the twenty scores into toplam, then picks the image, title, and text for the current
     * gender from six bands: up to 30, 31–46, 47–51, 52–58, 59–71, and 72–83. For example,
     * choosing A everywhere gives 1+1+3+7+2+3+3+1+4+2+1+4+4+2+4+4+3+4+2+2 = 57, which falls in the
     * fourth band.
     */
    private void guncelle(){
        // With every question answered, the sum ranges from 20 (all minimums) to 19×4+7 = 83. When
        // this runs from the gender listener with some questions still at 0, it can be lower, and
        // it then falls into the first band.
        toplam = bir+iki+uc+dort+bes+alti+yedi+sekiz+dokuz+on+onbir+oniki+onuc+ondort+onbes+onalti+onyedi+onsekiz+ondokuz+yirmi;

        // Only "erkek" and "kadin" produce a result; any other value leaves s_resim, s_baslik, and
        // s_puan as they were.
        if (cinsiyet.equals("erkek")){

            s_resim = R.drawable.erkek;

            // The bands are contiguous integer ranges, so each total from 0 to 83 matches exactly
            // one branch; the strict and inclusive bounds decide the edges, for example 46 goes to
            // band two and 47 to band three.
            if (toplam<31){
                s_baslik="" + getResources().getString(R.string.t1snce1bslk);
                s_puan="" + getResources().getString(R.string.t1snce1mtn);
            }
            else if (toplam>30 && toplam<47){
                s_baslik="" + getResources().getString(R.string.t1snce2bslk);
                s_puan="" + getResources().getString(R.string.t1snce2mtn);
            }
            else if (toplam>46 && toplam<52){
                s_baslik="" + getResources().getString(R.string.t1snce3bslk);
                s_puan="" + getResources().getString(R.string.t1snce3mtn);
            }
            else if (toplam>51 && toplam<59){
                s_baslik="" + getResources().getString(R.string.t1snce4bslk);
                s_puan="" + getResources().getString(R.string.t1snce4mtn);
            }
            else if (toplam>58 && toplam<72){
                s_baslik="" + getResources().getString(R.string.t1snce5bslk);
                s_puan="" + getResources().getString(R.string.t1snce5mtn);
            }
            else if (toplam>71 && toplam<=83){
                s_baslik="" + getResources().getString(R.string.t1snce6bslk);
                s_puan="" + getResources().getString(R.string.t1snce6mtn);
            }
            else{
                s_baslik="" + getResources().getString(R.string.t1snce4bslk);
                s_puan="" + getResources().getString(R.string.t1snce4mtn);
            }
        }
        else if (cinsiyet.equals("kadin")){

            s_resim = R.drawable.kadin;

            // Same band limits as the "erkek" branch, but read from the t1snck string set.
            if (toplam<31){
                s_baslik="" + getResources().getString(R.string.t1snck1bslk);
                s_puan="" + getResources().getString(R.string.t1snck1mtn);
            }
            else if (toplam>30 && toplam<47){
                s_baslik="" + getResources().getString(R.string.t1snck2bslk);
                s_puan="" + getResources().getString(R.string.t1snck2mtn);
            }
            else if (toplam>46 && toplam<52){
                s_baslik="" + getResources().getString(R.string.t1snck3bslk);
                s_puan="" + getResources().getString(R.string.t1snck3mtn);
            }
            else if (toplam>51 && toplam<59){
                s_baslik="" + getResources().getString(R.string.t1snck4bslk);
                s_puan="" + getResources().getString(R.string.t1snck4mtn);
            }
            else if (toplam>58 && toplam<72){
                s_baslik="" + getResources().getString(R.string.t1snck5bslk);
                s_puan="" + getResources().getString(R.string.t1snck5mtn);
            }
            else if (toplam>71 && toplam<=83){
                s_baslik="" + getResources().getString(R.string.t1snck6bslk);
                s_puan="" + getResources().getString(R.string.t1snck6mtn);
            }
            else{
                s_baslik="" + getResources().getString(R.string.t1snck4bslk);
                s_puan="" + getResources().getString(R.string.t1snck4mtn);
            }
        }
    }

    /**
     * Sends msg as plain text through the system chooser, letting the user pick any app that
     * accepts ACTION_SEND.
     */
    protected void shareMyMessage(String msg){

        Intent shareIntent = new Intent();
        //set action to send intent
        shareIntent.setAction(Intent.ACTION_SEND);
        //Specify text content for send
        shareIntent.putExtra(Intent.EXTRA_TEXT,  msg);
        shareIntent.setType("text/plain");
        // The chooser title comes from the pyls_mesaj string resource.
        startActivity(Intent.createChooser(shareIntent,  "" + getResources().getString(R.string.pyls_mesaj)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Shows the Up arrow; its press arrives in onOptionsItemSelected as android.R.id.home.
        // This assumes the theme provides a support action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //!! TEST 1
        setContentView(R.layout.activity_test1); //!! TEST 1 !!

        /**
         * Tam ekran reklam.
         * Ask testleri interstitialAd:
         */
        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        // The interstitial is requested once per onCreate; mInterstitialAd stays null until the
        // callback delivers an ad, so every show site checks for null first.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", interstitialAdRequest,

                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
                        // Clearing the reference on failure makes the later null checks skip
                        // showing the ad.
                        mInterstitialAd = null;
                    }
                });


        /**
         * BANNER AD
         */
        // Create ad here.
        adContainerView = findViewById(R.id.ad_view_container);
        // The banner view is built in code and its ad unit comes from the banner_id string; it is
        // added to the container before loadBanner() sizes and loads it.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_id)); // Ask testleri
        adContainerView.addView(adView);

        // Ads2
        fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
        // The second banner uses the same ad unit id but gets an inline adaptive size in
        // loadBanner().
        adviewInline = new AdView(this);
        adviewInline.setAdUnitId(getString(R.string.banner_id)); // Ask testleri
        fl_adplaceholder.addView(adviewInline);

        // Both AdViews must already exist here, because loadBanner() sets their sizes and loads
        // them right away.
        loadBanner();




        // Grupları tanımlama
        radioGrupCinsiyet = findViewById(R.id.radioGrupCinsiyet);
        radioGroupBir = findViewById(R.id.radioGrupBir);
        radioGroupIki = findViewById(R.id.radioGrupIki);
        radioGroupUc = findViewById(R.id.radioGrupUc);
        radioGroupDort = findViewById(R.id.radioGrupDort);
        radioGroupBes = findViewById(R.id.radioGrupBes);
        radioGroupAlti = findViewById(R.id.radioGrupAlti);
        radioGroupYedi = findViewById(R.id.radioGrupYedi);
        radioGroupSekiz = findViewById(R.id.radioGrupSekiz);
        radioGroupDokuz = findViewById(R.id.radioGrupDokuz);
        radioGroupOn = findViewById(R.id.radioGrupOn);
        radioGroupOnbir = findViewById(R.id.radioGrupOnbir);
        radioGroupOniki = findViewById(R.id.radioGrupOniki);
        radioGroupOnuc = findViewById(R.id.radioGrupOnuc);
        radioGroupOndort = findViewById(R.id.radioGrupOndort);
        radioGroupOnbes = findViewById(R.id.radioGrupOnbes);
        radioGroupOnalti = findViewById(R.id.radioGrupOnalti);
        radioGroupOnyedi = findViewById(R.id.radioGrupOnyedi);
        radioGroupOnsekiz = findViewById(R.id.radioGrupOnsekiz);
        radioGroupOndokuz = findViewById(R.id.radioGrupOndokuz);
        radioGroupYirmi = findViewById(R.id.radioGrupYirmi);


        // my activity wants to listen to group events
        radioGrupCinsiyet.setOnCheckedChangeListener(radioGroupOlayIsleyicisiCinsiyet);
        // Each question group gets its own listener, so a group's selection only ever writes its
        // own score field.
        radioGroupBir.setOnCheckedChangeListener(radioGroupOlayIsleyicisiBir);
        radioGroupIki.setOnCheckedChangeListener(radioGroupOlayIsleyicisiIki);
        radioGroupUc.setOnCheckedChangeListener(radioGroupOlayIsleyicisiUc);
        radioGroupDort.setOnCheckedChangeListener(radioGroupOlayIsleyicisiDort);
        radioGroupBes.setOnCheckedChangeListener(radioGroupOlayIsleyicisiBes);
        radioGroupAlti.setOnCheckedChangeListener(radioGroupOlayIsleyicisiAlti);
        radioGroupYedi.setOnCheckedChangeListener(radioGroupOlayIsleyicisiYedi);
        radioGroupSekiz.setOnCheckedChangeListener(radioGroupOlayIsleyicisiSekiz);
        radioGroupDokuz.setOnCheckedChangeListener(radioGroupOlayIsleyicisiDokuz);
        radioGroupOn.setOnCheckedChangeListener(radioGroupOlayIsleyicisiOn);
        radioGroupOnbir.setOnCheckedChangeListener(radioGroupOlayIsleyicisiOnbir);
        radioGroupOniki.setOnCheckedChangeListener(radioGroupOlayIsleyicisiOniki);
        radioGroupOnuc.setOnCheckedChangeListener(radioGroupOlayIsleyicisiOnuc);
        radioGroupOndort.setOnCheckedChangeListener(radioGroupOlayIsleyicisiOndort);
        radioGroupOnbes.setOnCheckedChangeListener(radioGroupOlayIsleyicisiOnbes);
        radioGroupOnalti.setOnCheckedChangeListener(radioGroupOlayIsleyicisiOnalti);
        radioGroupOnyedi.setOnCheckedChangeListener(radioGroupOlayIsleyicisiOnyedi);
        radioGroupOnsekiz.setOnCheckedChangeListener(radioGroupOlayIsleyicisiOnsekiz);
        radioGroupOndokuz.setOnCheckedChangeListener(radioGroupOlayIsleyicisiOndokuz);
        radioGroupYirmi.setOnCheckedChangeListener(radioGroupOlayIsleyicisiYirmi);

        // Marks "no gender chosen yet", which the forward button tests for; it also makes cinsiyet
        // non-null before any click reaches an equals call.
        cinsiyet="bos";

        // The forward button validates the answers, then builds and shows the result dialog.
        Button btnileri = findViewById(R.id.ileri);
        btnileri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Every listener assigns only nonzero scores, so a single 0 means that question
                // was never answered, and the missing-answer toast is shown instead.
                if(bir!=0 && iki!=0 && uc!=0 && dort!=0 && bes!=0 && alti!=0 && yedi!=0 && sekiz!=0 && dokuz!=0 && on!=0 && onbir!=0 && oniki!=0 && onuc!=0  && ondort!=0  && onbes!=0 && onalti!=0 && onyedi!=0 && onsekiz!=0 && ondokuz!=0 && yirmi!=0) {
                    // Answers are checked before gender, so with both missing the user first sees
                    // the missing-answer message.
                    if (cinsiyet.equals("bos")) {
                        Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.eksikcinsiyet), Toast.LENGTH_LONG).show();
                    }
                    else {

                        // Recomputes here because answers may have changed after the gender
                        // listener last ran guncelle().
                        guncelle();

                        // The dialog shows the title, icon, and text that guncelle() just set.
                        AlertDialog.Builder dialog = new AlertDialog.Builder(test1.this);
                        dialog.setTitle( s_baslik );
                        dialog.setIcon( s_resim );
                        dialog.setMessage( s_puan );
                        // The negative button shares the result and leaves this screen open.
                        dialog.setNegativeButton("" + getResources().getString(R.string.paylas), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                // The share text is the test title and result label on one line, a
                                // blank line, then the result title and body.
                                shareMyMessage(getResources().getString(R.string.titletest1) + " " + getResources().getString(R.string.tstsonuc) + "\n\n" +  s_baslik  + "\n" +  s_puan);
                            }
                        });
                        // The positive button leaves for the testler screen and may show the
                        // interstitial.
                        dialog.setPositiveButton("" + getResources().getString(R.string.kapat), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {


                                // FLAG_ACTIVITY_CLEAR_TOP brings an existing testler instance
                                // forward and finishes the activities above it, instead of
                                // stacking a new copy.
                                Intent i = new Intent(test1.this, testler.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);

                                /**
                                 *  Tam ekran reklam.
                                 *  Ask Testleri interstitialAd
                                 */
                                if (mInterstitialAd != null) {
                                    // The interstitial appears only if one finished loading;
                                    // otherwise navigation continues with no ad.
                                    mInterstitialAd.show(test1.this);
                                }

                            }
                        });
                        dialog.show();

                    }
                }

                else {
                    Toast.makeText(getApplicationContext(), "" +  getResources().getString(R.string.eksikcevap), Toast.LENGTH_LONG).show();
                }

            }
        });

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the Up/Home item is handled; other items go straight to the superclass.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Navigate up to the logical parent activity.
                Intent upIntent = new Intent(this, testler.class);
                upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(upIntent);

                // nextInt(8) returns 0 to 7, so the interstitial is attempted on roughly one Up
                // press in eight, and only if it has loaded.
                int randomNum = new Random().nextInt(8);
                if (randomNum == 5) {
                    showInterstitial();
                }
        }
        // The home case has no break or early return, so the superclass result is returned for
        // every item, including Up.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        // The default back handling finishes this activity first; the testler screen is then
        // started explicitly with CLEAR_TOP.
        super.onBackPressed();

        // Navigate up to the logical parent activity.
        Intent upIntent = new Intent(this, testler.class);
        upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(upIntent);

        // Uses the same one-in-eight draw as the Up button before trying the interstitial.
        int randomNum = new Random().nextInt(8);
        if (randomNum == 5) {
            showInterstitial();
        }
    }

    /**
     * Does nothing when no interstitial has loaded.
     */
    public void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
    }

    /**
     * Loads both banners, giving each its own request and its own size from the current screen
     * width; adView and adviewInline must already exist.
     */
    private void loadBanner() {
        // Create an ad request.
    AdRequest adRequest = new AdRequest.Builder().build();

        // Anchored adaptive size for the top container banner.
        AdSize adSize = getAdSize();

        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);
        // Start loading the ad in the background.
        adView.loadAd(adRequest);

    //Ads2

        adRequest = new AdRequest.Builder().build();

        // Inline adaptive size for the placeholder banner; each size is set before its loadAd
        // call.
        adSize = getAdSizeInline();

        // Set the adaptive ad size to the ad view.
        adviewInline.setAdSize(adSize);
        // Start loading the ad in the background.
        adviewInline.loadAd(adRequest);

    }

    // Determine the screen width to use for the ad width.
    private AdSize getAdSize() {
        // Reads the default display's metrics to find the screen width in pixels and the density.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent units and truncates. For example, 1080 px at
        // density 2.625 gives 411.43, which becomes 411.
        int adWidth = (int) (widthPixels / density);

        // Göreli reklam boyutu.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    // Tam ekranda inline reklam.
    // Determine the screen width to use for the ad width.
    private AdSize getAdSizeInline() {
        // Same width calculation as getAdSize(); only the AdSize factory called below differs.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The dp width, truncated to an int, that is passed to the inline adaptive size factory.
        int adWidth = (int) (widthPixels / density);

        // Göreli reklam boyutu.
        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this, adWidth);
    }
}
