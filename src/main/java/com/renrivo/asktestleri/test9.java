/*
 * Runs a ten-question scored quiz screen: each answered radio group stores a fixed weight in its
 * own field, and a gender group picks which result messages and icon are used. The continue button
 * sums the weights into a total that selects one of ten result bands. The result appears in a
 * dialog whose buttons either share the title and text through the system share sheet or return to
 * the testler list, showing a full-screen ad if one has loaded. onCreate must create and attach
 * both banner views before loadBanner sizes and loads them. Leaving through the up button or back
 * shows the same full-screen ad on roughly one exit in eight.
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
 * Answer state lives in the int fields below, each starting at zero; every option weight is
 * positive, so zero also means the question is still unanswered.
 */
public class test9 extends AppCompatActivity {
    static final String TAG = "AskTestleri";
    private RadioGroup radioGrupCinsiyet,radioGroupBir,radioGroupIki,radioGroupUc,radioGroupDort,radioGroupBes,radioGroupAlti,radioGroupYedi;
    private RadioGroup radioGroupSekiz,radioGroupDokuz,radioGroupOn,radioGroupOnbir,radioGroupOniki,radioGroupOnuc,radioGroupOndort,radioGroupOnbes;
    private RadioGroup radioGroupOnalti,radioGroupOnyedi,radioGroupOnsekiz,radioGroupOndokuz,radioGroupYirmi;
    // Kullanıcının tercihi erkek ise cinsiyet = "erkek", kadın ise cinsiyet = "kadin" olacaktır.
    private String cinsiyet;
    /**
     * Result message and title, filled by guncelle and read by the dialog and the share text; the
     * share button reads their values at the moment it is tapped.
     */
    String s_puan,s_baslik;
    TextView sonuc;
    /**
     * Drawable id for the dialog icon; guncelle sets it only for erkek or kadin, so it stays 0
     * until a gender is chosen.
     */
    private int s_resim;
    /**
     * Per-question weights, each written only by its own listener; changing an answer replaces the
     * value rather than adding to it, so re-picking never counts twice.
     */
    private int bir = 0;private int iki = 0;private int uc = 0;private int dort = 0;private int bes = 0;
    private int alti = 0;private int yedi = 0;private int sekiz = 0;private int dokuz = 0;private int on = 0;
    private int onbir = 0;private int oniki = 0;private int onuc = 0;private int ondort = 0;private int onbes = 0;
    private int onalti = 0;private int onyedi = 0;private int onsekiz = 0;private int ondokuz = 0;private int yirmi = 0;
    /**
     * Latest sum computed by guncelle, overwritten on every call.
     */
    private int toplam = 0;
    private int A = 0;private int B = 0;private int C = 0;private int D = 0;
    /**
     * Null until the load callback delivers an ad and set back to null if loading fails, which is
     * why each show site checks it first.
     */
    private InterstitialAd mInterstitialAd;
    private AdView adView,adviewInline;private FrameLayout adContainerView;
    private FrameLayout fl_adplaceholder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_test9);

        // One full-screen ad is requested each time the screen is created; the callback arrives
        // later, so an early tap may still find mInterstitialAd null and show nothing.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
        // Two banner views share the same unit id, one in ad_view_container and one in
        // fl_adplaceholder; both have to exist and be attached before loadBanner runs.
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId("" + getString(R.string.banner_id));
        adContainerView.addView(adView);
        fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
        adviewInline = new AdView(this);
        adviewInline.setAdUnitId("" + getString(R.string.banner_id));
        fl_adplaceholder.addView(adviewInline);
        loadBanner();


        // The gender group and the first ten question groups are wired here, and the completeness
        // check and the score use exactly these ten.
        radioGrupCinsiyet = findViewById(R.id.radioGrupCinsiyet);
        radioGroupBir=findViewById(R.id.radioGrupBir);radioGroupIki=findViewById(R.id.radioGrupIki);
        radioGroupUc=findViewById(R.id.radioGrupUc);radioGroupDort=findViewById(R.id.radioGrupDort);
        radioGroupBes=findViewById(R.id.radioGrupBes);radioGroupAlti=findViewById(R.id.radioGrupAlti);
        radioGroupYedi=findViewById(R.id.radioGrupYedi);radioGroupSekiz=findViewById(R.id.radioGrupSekiz);
        radioGroupDokuz=findViewById(R.id.radioGrupDokuz);radioGroupOn=findViewById(R.id.radioGrupOn);

        radioGrupCinsiyet.setOnCheckedChangeListener(radioGroupOlayIsleyicisiCinsiyet);
        radioGroupBir.setOnCheckedChangeListener(radioGroupOlayIsleyicisiBir);radioGroupIki.setOnCheckedChangeListener(radioGroupOlayIsleyicisiIki);
        radioGroupUc.setOnCheckedChangeListener(radioGroupOlayIsleyicisiUc);radioGroupDort.setOnCheckedChangeListener(radioGroupOlayIsleyicisiDort);
        radioGroupBes.setOnCheckedChangeListener(radioGroupOlayIsleyicisiBes);radioGroupAlti.setOnCheckedChangeListener(radioGroupOlayIsleyicisiAlti);
        radioGroupYedi.setOnCheckedChangeListener(radioGroupOlayIsleyicisiYedi);radioGroupSekiz.setOnCheckedChangeListener(radioGroupOlayIsleyicisiSekiz);
        radioGroupDokuz.setOnCheckedChangeListener(radioGroupOlayIsleyicisiDokuz);radioGroupOn.setOnCheckedChangeListener(radioGroupOlayIsleyicisiOn);

        // Sentinel for no gender chosen; the continue button tests for it, and guncelle assigns
        // nothing while it is set.
        cinsiyet = "bos";

        Button devam =findViewById(R.id.ileri);
        devam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every option weight is at least 1, so a nonzero field proves its group has a
                // selection; all ten must be answered before the gender check is even reached.
                if(bir!=0&&iki!=0&&uc!=0&&dort!=0&&bes!=0&&alti!=0&&yedi!=0&&sekiz!=0&&dokuz!=0&&on!=0) {
                    if(cinsiyet.equals("bos")){
                        Toast.makeText(getApplicationContext(),""+ getResources().getString(R.string.eksikcinsiyet), Toast.LENGTH_LONG).show();
                    }else {
                        // The texts are recomputed here because the gender listener may have run
                        // guncelle before all answers were in.
                        guncelle();
                        AlertDialog.Builder b = new AlertDialog.Builder(test9.this);
                        b.setTitle(s_baslik);
                        b.setIcon(s_resim);
                        b.setMessage(s_puan);
                        // Share text is the test title, the result heading, a blank line, then the
                        // band title and message.
                        b.setNegativeButton("" + getResources().getString(R.string.paylas), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                shareMyMessage("" + getResources().getString(R.string.titletest9) + " " + getResources().getString(R.string.tstsonuc) + "\n\n" + s_baslik + "\n" + s_puan);
                            }
                        });
                        b.setPositiveButton("" + getResources().getString(R.string.kapat), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // With CLEAR_TOP, an existing testler in the task is brought
                                // forward and the activities above it, this one included, are
                                // finished; the ad is then shown over the list if it has loaded.
                                Intent myIntent = new Intent(test9.this, testler.class);
                                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                test9.this.startActivity(myIntent);
                                if (mInterstitialAd != null) {mInterstitialAd.show(test9.this);}
                            }
                        });
                        b.show();
                    }
                }else{
                    Toast.makeText(getApplicationContext(),""+ getResources().getString(R.string.eksikcevap), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Maps toplam to one of ten bands and reads that band's title and message from string
     * resources. Both genders share the t9snce…bslk titles, but erkek uses the t9snce…mtn messages
     * and kadin the t9snck…mtn ones. When cinsiyet is still "bos", neither branch runs and the
     * previous texts and icon stay as they were. Example: a total of 150 fails the first three
     * tests and lands in 133–163, the fourth band.
     */
    private void guncelle(){
        // Sum of the ten answer weights. It ranges from 67 (lowest option in every group) to 598
        // (highest in every group). Choosing option A everywhere gives
        // 100+16+45+75+32+40+100+30+30+2 = 470, which lands in the 311–598 band.
        toplam=bir+iki+uc+dort+bes+alti+yedi+sekiz+dokuz+on;
        if (cinsiyet.equals("erkek")){
            s_resim = R.drawable.erkek;
            // The bands are contiguous and end-exclusive: <71, 71–100, 101–132, 133–163, 164–194,
            // 195–227, 228–258, 259–279, 280–310, 311–598. The lower-bound checks only repeat what
            // the earlier branches already ruled out, so a new band needs both bounds kept in
            // line.
            if(toplam < 71){
                s_baslik="" + getResources().getString(R.string.t9snce1bslk);
                s_puan = "" + getResources().getString(R.string.t9snce1mtn); }
            else{if(toplam > 70 && toplam < 101){
                s_baslik="" + getResources().getString(R.string.t9snce2bslk);
                s_puan = "" + getResources().getString(R.string.t9snce2mtn);
            }else{if(toplam > 100 && toplam < 133){
                s_baslik="" + getResources().getString(R.string.t9snce3bslk);
                s_puan = "" + getResources().getString(R.string.t9snce3mtn);
            }else{if(toplam > 132 && toplam < 164){
                s_baslik="" + getResources().getString(R.string.t9snce4bslk);
                s_puan = "" + getResources().getString(R.string.t9snce4mtn);
            }else{if(toplam > 163 && toplam < 195){
                s_baslik="" + getResources().getString(R.string.t9snce5bslk);
                s_puan = "" + getResources().getString(R.string.t9snce5mtn);
            }else{if(toplam > 194 && toplam < 228){
                s_baslik="" + getResources().getString(R.string.t9snce6bslk);
                s_puan = "" + getResources().getString(R.string.t9snce6mtn);
            }else{if(toplam > 227 && toplam < 259){
                s_baslik="" + getResources().getString(R.string.t9snce7bslk);
                s_puan = "" + getResources().getString(R.string.t9snce7mtn);
            }else{if(toplam > 258 && toplam < 280){
                s_baslik="" + getResources().getString(R.string.t9snce8bslk);
                s_puan = "" + getResources().getString(R.string.t9snce8mtn);
            }else{if(toplam > 279 && toplam < 311){
                s_baslik="" + getResources().getString(R.string.t9snce9bslk);
                s_puan = "" + getResources().getString(R.string.t9snce9mtn);
            }else{if(toplam > 310 && toplam <= 598){
                s_baslik="" + getResources().getString(R.string.t9snce10bslk);
                s_puan = "" + getResources().getString(R.string.t9snce10mtn);
            }else{s_baslik="" + getResources().getString(R.string.t9snce5bslk);
                s_puan = "" + getResources().getString(R.string.t9snce5mtn);}}}}}}}}}}
        }
        else if(cinsiyet.equals("kadin")){
            // Uses the same band limits as the erkek branch, so any change to a limit has to be
            // made in both branches.
            s_resim = R.drawable.kadin;
            if(toplam < 71){
                s_baslik="" + getResources().getString(R.string.t9snce1bslk);
                s_puan = "" + getResources().getString(R.string.t9snck1mtn); }
            else{if(toplam > 70 && toplam < 101){
                s_baslik="" + getResources().getString(R.string.t9snce2bslk);
                s_puan = "" + getResources().getString(R.string.t9snck2mtn);
            }else{if(toplam > 100 && toplam < 133){
                s_baslik="" + getResources().getString(R.string.t9snce3bslk);
                s_puan = "" + getResources().getString(R.string.t9snck3mtn);
            }else{if(toplam > 132 && toplam < 164){
                s_baslik="" + getResources().getString(R.string.t9snce4bslk);
                s_puan = "" + getResources().getString(R.string.t9snck4mtn);
            }else{if(toplam > 163 && toplam < 195){
                s_baslik="" + getResources().getString(R.string.t9snce5bslk);
                s_puan = "" + getResources().getString(R.string.t9snck5mtn);
            }else{if(toplam > 194 && toplam < 228){
                s_baslik="" + getResources().getString(R.string.t9snce6bslk);
                s_puan = "" + getResources().getString(R.string.t9snck6mtn);
            }else{if(toplam > 227 && toplam < 259){
                s_baslik="" + getResources().getString(R.string.t9snce7bslk);
                s_puan = "" + getResources().getString(R.string.t9snck7mtn);
            }else{if(toplam > 258 && toplam < 280){
                s_baslik="" + getResources().getString(R.string.t9snce8bslk);
                s_puan = "" + getResources().getString(R.string.t9snck8mtn);
            }else{if(toplam > 279 && toplam < 311){
                s_baslik="" + getResources().getString(R.string.t9snce9bslk);
                s_puan = "" + getResources().getString(R.string.t9snck9mtn);
            }else{if(toplam > 310 && toplam <= 598){
                s_baslik="" + getResources().getString(R.string.t9snce10bslk);
                s_puan = "" + getResources().getString(R.string.t9snck10mtn);
            }else{s_baslik="" + getResources().getString(R.string.t9snce5bslk);
                s_puan = "" + getResources().getString(R.string.t9snck5mtn);}}}}}}}}}}
        }
    }



    /**
     * Clears the texts and recomputes them as soon as a gender is picked, using whatever answers
     * exist so far; with nothing answered toplam is 0 and band one is chosen. The continue button
     * recomputes before showing anything, so this early result is replaced.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiCinsiyet = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.erkek) {
                cinsiyet = "erkek";s_baslik = "";s_puan = "";guncelle();
            } else if (checkedId == R.id.kadin) {
                cinsiyet = "kadin";s_baslik = "";s_puan = "";guncelle();
            }
        }
    };

    /**
     * Option ids map to weights that do not follow option order, e.g. birA is 100 and birI is 2;
     * the range is 2–100, and an unlisted id leaves bir unchanged.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiBir = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.birA) {bir = 100;} else if (checkedId == R.id.birB) {bir = 20;}
            else if (checkedId == R.id.birC) {bir = 10;} else if (checkedId == R.id.birD) {bir = 80;}
            else if (checkedId == R.id.birE) {bir = 60;} else if (checkedId == R.id.birF) {bir = 50;}
            else if (checkedId == R.id.birG) {bir = 5;} else if (checkedId == R.id.birH) {bir = 30;}
            else if (checkedId == R.id.birI) {bir = 2;}
        }
    };

    /**
     * Weights range from 1 (ikiD) to 16 (ikiA).
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiIki = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.ikiA) {iki = 16;} else if (checkedId == R.id.ikiB) {iki = 12;}
            else if (checkedId == R.id.ikiC) {iki = 14;} else if (checkedId == R.id.ikiD) {iki = 1;}
            else if (checkedId == R.id.ikiE) {iki = 4;} else if (checkedId == R.id.ikiF) {iki = 6;}
        }
    };

    /**
     * Weights range from 15 (ucB) to 45 (ucA).
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiUc = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.ucA) {uc = 45;} else if (checkedId == R.id.ucB) {uc = 15;}
            else if (checkedId == R.id.ucC) {uc = 35;} else if (checkedId == R.id.ucD) {uc = 25;}
        }
    };

    /**
     * Weights range from 1 (dortE) to 75 (dortA).
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiDort = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.dortA) {dort = 75;} else if (checkedId == R.id.dortB) {dort = 38;}
            else if (checkedId == R.id.dortC) {dort = 18;} else if (checkedId == R.id.dortD) {dort = 24;}
            else if (checkedId == R.id.dortE) {dort = 1;}
        }
    };

    /**
     * Weights range from 14 (besC) to 32 (besA).
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiBes = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.besA) {bes = 32;} else if (checkedId == R.id.besB) {bes = 20;}
            else if (checkedId == R.id.besC) {bes = 14;}
        }
    };

    /**
     * Only two options, worth 40 or 20.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiAlti = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.altiA) {alti = 40;} else if (checkedId == R.id.altiB) {alti = 20;}
        }
    };

    /**
     * The largest single weight in the quiz is yediB at 200, which counts double yediA; alone it
     * moves a total across several bands.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiYedi = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.yediA) {yedi = 100;} else if (checkedId == R.id.yediB) {yedi = 200;}
            else if (checkedId == R.id.yediC) {yedi = 75;} else if (checkedId == R.id.yediD) {yedi = 51;}
            else if (checkedId == R.id.yediE) {yedi = 5;} else if (checkedId == R.id.yediF) {yedi = 27;}
            else if (checkedId == R.id.yediG) {yedi = 1;}
        }
    };

    /**
     * Weights range from 2 (sekizD) to 30 (sekizA).
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiSekiz = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.sekizA) {sekiz = 30;} else if (checkedId == R.id.sekizB) {sekiz = 10;}
            else if (checkedId == R.id.sekizC) {sekiz = 20;} else if (checkedId == R.id.sekizD) {sekiz = 2;}
            else if (checkedId == R.id.sekizE) {sekiz = 7;} else if (checkedId == R.id.sekizF) {sekiz = 5;}
        }
    };

    /**
     * Only two options, worth 30 or 10.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiDokuz = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.dokuzA) {dokuz = 30;} else if (checkedId == R.id.dokuzB) {dokuz = 10;}
        }
    };

    /**
     * Weights range from 1 (onC) to 30 (onE); option A is worth only 2 here, unlike most groups.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiOn = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.onA) {on = 2;} else if (checkedId == R.id.onB) {on = 5;}
            else if (checkedId == R.id.onC) {on = 1;} else if (checkedId == R.id.onD) {on = 10;}
            else if (checkedId == R.id.onE) {on = 30;} else if (checkedId == R.id.onF) {on = 7;}
        }
    };


    private int puan = 0;



    /**
     *  Paylaşım için metot
     **/
    protected void shareMyMessage(String message) {
        // Plain-text ACTION_SEND wrapped in a chooser, so the user picks the target app each time
        // under the pyls_mesaj title.
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, message); //Mesaj burada
        startActivity(Intent.createChooser(sharingIntent, ""+getResources().getString(R.string.pyls_mesaj))); }

    /**
     * Butonların Fonksiyonları
     **/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes back to testler the same way the dialog's close button does.
        if (item.getItemId() == android.R.id.home) {
            Intent myIntent = new Intent(this, testler.class);
            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.startActivity(myIntent);
            // nextInt(8) yields 0 to 7, so matching a single value shows the ad on about one exit
            // in eight.
            int zarUretTuru = new Random().nextInt(8) ;
            if(zarUretTuru == 5) {showInterstitial();} }
        // super is called even after the home case, so the base class still sees every menu
        // selection.
        return super.onOptionsItemSelected(item);   }
    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first and by default finishes this screen; testler is then
        // started and the ad may appear over it.
        super.onBackPressed();
        Intent myIntent = new Intent(this, testler.class);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(myIntent);
        int zarUretTuru = new Random().nextInt(8) ;
        if(zarUretTuru == 5) {  showInterstitial(); }    }
    /**
     * Does nothing while no full-screen ad has loaded.
     */
    public void showInterstitial() {
        if (mInterstitialAd != null) {mInterstitialAd.show(this);}   }

    /**
     * Each banner gets its own request and its own size, and the size is set before loadAd because
     * an AdView needs its size before it loads.
     */
    private void loadBanner() {AdRequest adRequest =new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        AdRequest adRequestInline = new AdRequest.Builder().build();
        AdSize adSizeInline = getAdSizeInline();
        adviewInline.setAdSize(adSizeInline);
        adviewInline.loadAd(adRequestInline);    }
    /**
     * Adaptive sizes take a width in dp, so the pixel width is divided by density, e.g. 1080 px at
     * density 2.75 gives 392.7, truncated to 392.
     */
    private AdSize getAdSize() {Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        // Anchored adaptive size for the current orientation, used for the banner in
        // ad_view_container.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);    }
    /**
     * Same width math as getAdSize; only the size kind differs, inline adaptive, used for the
     * banner in fl_adplaceholder.
     */
    private AdSize getAdSizeInline() {Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this, adWidth); }


}
