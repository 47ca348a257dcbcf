/*
 * Runs a ten-question quiz screen in which each RadioGroup listener turns the chosen option into a
 * fixed point value stored in that question's score field. The forward button accepts the answers
 * only when all ten fields are non-zero. It then has guncelle sum them into toplam and pick a
 * title, text and icon by score band, and shows them in a dialog that can share the result or
 * return to the testler list. onCreate also starts one interstitial load and two adaptive banner
 * loads. The interstitial is shown only if it has loaded by the time the user leaves, either from
 * the dialog or, with a one-in-eight chance, from back or up navigation.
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
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Random;

public class test8 extends AppCompatActivity {
    /**
     * Used as the log tag when the interstitial fails to load.
     */
    static final String TAG = "AskTestleri";
    //reklam
    private InterstitialAd mInterstitialAd;
    //adView 2 adet
    private AdView adView;
    private FrameLayout adContainerView;
    /**
     * Inline adaptive banner that onCreate places inside fl_adplaceholder; it uses the same unit
     * id as adView.
     */
    private AdView adviewInline;
    private FrameLayout fl_adplaceholder;
    private RadioGroup radioGroupBir;
    private RadioGroup radioGroupIki;
    private RadioGroup radioGroupUc;
    private RadioGroup radioGroupDort;
    private RadioGroup radioGroupBes;
    private RadioGroup radioGroupAlti;
    private RadioGroup radioGroupYedi;
    private RadioGroup radioGroupSekiz;
    private RadioGroup radioGroupDokuz;
    private RadioGroup radioGroupOn;
    private RadioGroup radioGroupOnbir;
    private RadioGroup radioGroupOniki;
    private RadioGroup radioGroupOnuc;
    private RadioGroup radioGroupOndort;
    private RadioGroup radioGroupOnbes;
    private RadioGroup radioGroupOnalti;
    private RadioGroup radioGroupOnyedi;
    private RadioGroup radioGroupOnsekiz;
    private RadioGroup radioGroupOndokuz;
    private RadioGroup radioGroupYirmi;
    /**
     * Per-question points for questions one to ten; 0 means not answered yet, which works because
     * every option value set by the listeners below is positive.
     */
    private int bir = 0;
    private int iki = 0;
    private int uc = 0;
    private int dort = 0;
    private int bes = 0;
    private int alti = 0;
    private int yedi = 0;
    private int sekiz = 0;
    private int dokuz = 0;
    private int on = 0;
    private int onbir=0;
    private int oniki=0;
    private int onuc=0;
    private int ondort=0;
    private int onbes=0;
    private int onalti=0;
    private int onyedi=0;
    private int onsekiz=0;
    private int ondokuz=0;
    private int yirmi=0;
    /**
     * Sum of the ten score fields, recomputed by guncelle each time the result is requested.
     */
    private int toplam = 0;
    private int A = 0;
    private int B = 0;
    private int C = 0;
    private int D = 0;
    private String cinsiyet;
    private RadioGroup radioGrupCinsiyet;
    TextView sonuc;
    /**
     * Together with s_puan and s_resim, filled by guncelle and then read by the result dialog and
     * the share text.
     */
    String s_baslik;
    String s_puan;
    private int s_resim;

    /**
     * Maps question one's options to 10 to 250 points. An id not listed here, such as the -1 a
     * RadioGroup reports when it is cleared, leaves the previous value, so a cleared question
     * still counts as answered.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiBir = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup rGroup, int checkedId) {

            if (checkedId == R.id.birA) {
                bir = 100;
            } else if (checkedId == R.id.birB) {
                bir = 70;
            } else if (checkedId == R.id.birC) {
                bir = 250;
            } else if (checkedId == R.id.birD) {
                bir = 150;
            } else if (checkedId == R.id.birE) {
                bir = 50;
            } else if (checkedId == R.id.birF) {
                bir = 30;
            } else if (checkedId == R.id.birG) {
                bir = 200;
            }
            else if (checkedId == R.id.birH) {
                bir = 10;
            }
        }
    };
    /**
     * Question two has ten options, A to J, worth 5 to 105 points.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiIki = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup rGroup, int checkedId) {

            if (checkedId == R.id.ikiA) {
                iki = 25;
            } else if (checkedId == R.id.ikiB) {
                iki = 100;
            } else if (checkedId == R.id.ikiC) {
                iki = 75;
            } else if (checkedId == R.id.ikiD) {
                iki =40;
            } else if (checkedId == R.id.ikiE) {
                iki = 55;
            } else if (checkedId == R.id.ikiF) {
                iki =105;
            } else if (checkedId == R.id.ikiG) {
                iki = 30;
            } else if (checkedId == R.id.ikiH) {
                iki = 10;
            } else if (checkedId == R.id.ikiI) {
                iki = 5;
            } else if (checkedId == R.id.ikiJ) {
                iki = 16;
            }
        }
    };
    /**
     * Question three ranges from 10 to 80 points.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiUc = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup rGroup, int checkedId) {

            if (checkedId == R.id.ucA) {
                uc = 20;
            } else if (checkedId == R.id.ucB) {
                uc = 40;
            } else if (checkedId == R.id.ucC) {
                uc = 60;
            } else if (checkedId == R.id.ucD) {
                uc = 80;
            } else if (checkedId == R.id.ucE) {
                uc = 10;
            }

        }
    };
    /**
     * Question four ranges from 300 to 950 points. Its 650-point spread is larger than any result
     * band, so this answer alone can move the result across several bands.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiDort = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup rGroup, int checkedId) {

            if (checkedId == R.id.dortA) {
                dort = 300;
            } else if (checkedId == R.id.dortB) {
                dort = 450;
            } else if (checkedId == R.id.dortC) {
                dort = 550;
            } else if (checkedId == R.id.dortD) {
                dort = 700;
            } else if (checkedId == R.id.dortE) {
                dort = 950;
            }

        }
    };
    /**
     * Question five ranges from 15 to 115 points.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiBes = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup rGroup, int checkedId) {

            if (checkedId == R.id.besA) {
                bes = 15;
            } else if (checkedId == R.id.besB) {
                bes = 35;
            } else if (checkedId == R.id.besC) {
                bes = 55;
            } else if (checkedId == R.id.besD) {
                bes = 85;
            } else if (checkedId == R.id.besE) {
                bes = 115;
            }
            else if (checkedId == R.id.besF) {
                bes = 75;
            }

        }
    };
    /**
     * Question six ranges from 13 to 63 points.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiAlti = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup rGroup, int checkedId) {

            if (checkedId == R.id.altiA) {
                alti = 63;
            } else if (checkedId == R.id.altiB) {
                alti = 43;
            } else if (checkedId == R.id.altiC) {
                alti = 13;
            } else if (checkedId == R.id.altiD) {
                alti = 23;
            } else if (checkedId == R.id.altiE) {
                alti = 33;
            }

        }
    };
    /**
     * Question seven ranges from 5 to 19 points.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiYedi = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup rGroup, int checkedId) {

            if (checkedId == R.id.yediA) {
                yedi = 9;
            } else if (checkedId == R.id.yediB) {
                yedi = 19;
            } else if (checkedId == R.id.yediC) {
                yedi = 6;
            } else if (checkedId == R.id.yediD) {
                yedi = 8;
            } else if (checkedId == R.id.yediE) {
                yedi = 5;
            }

        }
    };
    /**
     * Question eight ranges from 7 to 45 points.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiSekiz = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup rGroup, int checkedId) {

            if (checkedId == R.id.sekizA) {
                sekiz = 7;
            } else if (checkedId == R.id.sekizB) {
                sekiz = 16;
            } else if (checkedId == R.id.sekizC) {
                sekiz = 28;
            } else if (checkedId == R.id.sekizD) {
                sekiz = 31;
            } else if (checkedId == R.id.sekizE) {
                sekiz = 45;
            }
            else if (checkedId == R.id.sekizF) {
                sekiz = 17;
            }

        }
    };
    /**
     * Question nine ranges from 1 to 18 points; option A gives 1, which is still non-zero and so
     * still counts as answered.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiDokuz = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup rGroup, int checkedId) {

            if (checkedId == R.id.dokuzA) {
                dokuz = 1;
            } else if (checkedId == R.id.dokuzB) {
                dokuz = 4;
            } else if (checkedId == R.id.dokuzC) {
                dokuz = 8;
            } else if (checkedId == R.id.dokuzD) {
                dokuz = 13;
            } else if (checkedId == R.id.dokuzE) {
                dokuz = 18;
            }
            else if (checkedId == R.id.dokuzF) {
                dokuz = 6;
            } else if (checkedId == R.id.dokuzG) {
                dokuz = 12;
            }

        }
    };
    /**
     * Question ten ranges from 3 to 9 points, descending from option A to G.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiOn = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup rGroup, int checkedId) {

            if (checkedId == R.id.onA) {
                on = 9;
            } else if (checkedId == R.id.onB) {
                on = 8;
            } else if (checkedId == R.id.onC) {
                on = 7;
            } else if (checkedId == R.id.onD) {
                on = 6;
            } else if (checkedId == R.id.onE) {
                on = 5;
            }
            else if (checkedId == R.id.onF) {
                on = 4;
            } else if (checkedId == R.id.onG) {
                on = 3;
            }

        }
    };
    private int puan = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //back
        super.onCreate(savedInstanceState);
        // The activity's theme must provide an action bar, otherwise actionBar is null and the
        // next call throws; enabling home-as-up makes onOptionsItemSelected receive
        // android.R.id.home.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Must come before every findViewById call below, which would otherwise return null.
        setContentView(R.layout.activity_test8);

        //reklam
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous: the field is set only when a callback arrives, so an early exit
        // from the screen may find no ad ready to show.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
                        // Keeps the null checks at both show sites accurate after a failed load.
                        mInterstitialAd = null;
                    }
                });
        //banner
        adContainerView = findViewById(R.id.ad_view_container);
        // Step 1 - Create an AdView and set the ad unit ID on it.
        adView = new AdView(this);
        // The banner must get its unit id before loadAd in loadBanner runs.
        adView.setAdUnitId(getString(R.string.banner_id));
        adContainerView.addView(adView);

        fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
        adviewInline = new AdView(this);
        adviewInline.setAdUnitId(getString(R.string.banner_id));
        fl_adplaceholder.addView(adviewInline);
        // Has to run after both AdViews are created, because loadBanner sets sizes on and loads
        // both of them.
        loadBanner();
        //banner bitiş

        radioGroupBir = findViewById(R.id.radioGrupBir);
        radioGroupIki = findViewById(R.id.radioGrupIki);
        radioGroupUc = findViewById(R.id.radioGrupUc);
        radioGroupDort = findViewById(R.id.radioGrupDort);
        radioGroupBes = findViewById(R.id.radioGrupBes);
        radioGroupAlti = findViewById(R.id.radioGrupAlti);
        radioGroupYedi= findViewById(R.id.radioGrupYedi);
        radioGroupSekiz = findViewById(R.id.radioGrupSekiz);
        radioGroupDokuz= findViewById(R.id.radioGrupDokuz);
        radioGroupOn = findViewById(R.id.radioGrupOn);
        // Only these ten groups get listeners, matching the ten score fields that the check and
        // the sum below read.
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
        cinsiyet = "bos";

        Button ileri = findViewById(R.id.ileri);
        ileri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A field still at 0 means its question has no selection, so the long toast is
                // shown and no result is computed.
                if (bir == 0 || iki == 0 || uc == 0 || dort == 0 || bes == 0 || alti == 0 || yedi == 0 || sekiz == 0 || dokuz == 0 || on == 0) {
                    Toast.makeText(getApplicationContext(), ""+getResources().getString(R.string.eksikcevap), Toast.LENGTH_LONG).show();

                } else {

                    // Must run before the builder reads s_baslik, s_puan and s_resim, which hold
                    // nothing before the first call.
                    guncelle();

                    AlertDialog.Builder alert = new AlertDialog.Builder(test8.this);
                    alert.setTitle(s_baslik); //Set Alert dialog title here
                    // s_resim is a drawable resource id chosen by guncelle.
                    alert.setIcon(s_resim);
                    alert.setMessage(s_puan); //Message here

                    // Set Negative Button (share)
                    alert.setNegativeButton(""+getResources().getString(R.string.paylas), new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int id) {
                            // Shared text is the test title and result label, a blank line, then
                            // the band title and its text.
                            shareMyMessage(getResources().getString(R.string.titletest8) + " " +getResources().getString(R.string.tstsonuc)+"\n\n"+s_baslik+"\n"+s_puan);

                        }
                    });

                    // Set Positive Button (close)
                    alert.setPositiveButton("" + getResources().getString(R.string.kapat), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // With FLAG_ACTIVITY_CLEAR_TOP, an existing testler instance in the
                            // task is brought forward and activities above it, this one included,
                            // are finished instead of a new copy being stacked.
                            Intent j = new Intent(test8.this, testler.class);
                            j.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(j);
                            // The interstitial is shown after the list screen is started, so it
                            // appears over that screen.
                            if(mInterstitialAd != null){
                                mInterstitialAd.show(test8.this);
                            }
                        }
                    });
                    alert.show();

                }
            }
        });
    }

    private void guncelle() {

        // With the listener values, an all-answered sum lies between 369 (every minimum) and 1654
        // (every maximum).
        toplam = bir + iki + uc + dort + bes + alti + yedi + sekiz + dokuz + on;

        // Bands are contiguous integer ranges: up to 500, 501–640, 641–720, 721–830, 831–950,
        // 951–1080, 1081–1150, 1151–1260, 1261–1350, 1351–1430, 1431–1520 and 1521–1800. For
        // example, picking 100, 100, 60, 300, 55, 33, 19, 28, 13 and 9 sums to 717, which lands in
        // band three.
        if (toplam < 501) {
            s_baslik = "" + getResources().getString(R.string.t8snc1bslk);
            s_puan = "" + getResources().getString(R.string.t8snc1mtn);
            s_resim=R.drawable.ic1;
        } else if (toplam > 500 && toplam < 641) {
            s_baslik = "" + getResources().getString(R.string.t8snc2bslk);
            s_puan = "" + getResources().getString(R.string.t8snc2mtn);
            s_resim=R.drawable.ic2;
        } else if (toplam > 640 && toplam < 721) {
            s_baslik = "" + getResources().getString(R.string.t8snc3bslk);
            s_puan = "" + getResources().getString(R.string.t8snc3mtn);
            s_resim=R.drawable.ic3;
        } else if (toplam > 720 && toplam < 831) {
            s_baslik = "" + getResources().getString(R.string.t8snc4bslk);
            s_puan = "" + getResources().getString(R.string.t8snc4mtn);
            s_resim=R.drawable.ic4;
        } else if (toplam > 830 && toplam < 951) {
            s_baslik = "" + getResources().getString(R.string.t8snc5bslk);
            s_puan = "" + getResources().getString(R.string.t8snc5mtn);
            s_resim=R.drawable.ic5;
        } else if (toplam > 950 && toplam < 1081) {
            s_baslik = "" + getResources().getString(R.string.t8snc6bslk);
            s_puan = "" + getResources().getString(R.string.t8snc6mtn);
            s_resim=R.drawable.ic6;
        } else if (toplam > 1080 && toplam< 1151) {
            s_baslik = "" + getResources().getString(R.string.t8snc7bslk);
            s_puan = "" + getResources().getString(R.string.t8snc7mtn);
            s_resim=R.drawable.ic7;
        } else if (toplam > 1150 && toplam < 1261) {
            s_baslik = "" + getResources().getString(R.string.t8snc8bslk);
            s_puan = "" + getResources().getString(R.string.t8snc8mtn);
            s_resim=R.drawable.ic8;
        } else if (toplam > 1260 && toplam < 1351) {
            s_baslik = "" + getResources().getString(R.string.t8snc9bslk);
            s_puan = "" + getResources().getString(R.string.t8snc9mtn);
            s_resim=R.drawable.ic9;
        } else if (toplam > 1350 && toplam < 1431) {
            s_baslik = "" + getResources().getString(R.string.t8snc10bslk);
            s_puan = "" + getResources().getString(R.string.t8snc10mtn);
            s_resim=R.drawable.ic10;
        }
        else if (toplam > 1430 && toplam < 1521) {
            s_baslik = "" + getResources().getString(R.string.t8snc11bslk);
            s_puan = "" + getResources().getString(R.string.t8snc11mtn);
            s_resim=R.drawable.ic11;
        }
        else if (toplam > 1520 && toplam <= 1800) {
            s_baslik = "" + getResources().getString(R.string.t8snc12bslk);
            s_puan = "" + getResources().getString(R.string.t8snc12mtn);
            s_resim=R.drawable.ic12;
        } else {
            s_baslik = "" + getResources().getString(R.string.t8snc7bslk);
            s_puan = "" + getResources().getString(R.string.t8snc7mtn);
            s_resim=R.drawable.ic7;
        }
    }


    /**
     * Sends info as plain text through a system chooser titled with the pyls_mesaj string, letting
     * the user pick the receiving app.
     */
    protected void shareMyMessage(String info){
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, info);
        startActivity(Intent.createChooser(share, ""+getResources().getString(R.string.pyls_mesaj)));
    }
//Back to ust sayfa
    // getting the view id of the back arrow of action bar to navigate to parent when clicked
    // on this back arrow
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the action bar's up arrow is handled here; every item still reaches the superclass
        // call below.
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if(id == android.R.id.home){
            // Same CLEAR_TOP return to testler as the dialog's close button.
            Intent intent = new Intent(this, testler.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

            // nextInt(8) returns 0 to 7, so the ad is attempted on about one in eight up presses,
            // and only if it has loaded.
            if(new Random().nextInt(8)==5){
                showInterstitial(); //show full page ad
            }

        }

        // The superclass result is returned even after the home case has navigated.
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onBackPressed() {
        // By default the superclass call finishes this activity; testler is then started with
        // CLEAR_TOP so the list screen is shown either way.
        super.onBackPressed();
        Intent intent = new Intent(this, testler.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        // Same one-in-eight chance as the up arrow.
        if(new Random().nextInt(8)==5){
            showInterstitial(); //show full page ad
        }

    }

    /**
     * Does nothing while no interstitial has loaded or after a failed load.
     */
    public void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
    }
    private void loadBanner() {


        // Each AdView gets its size before loadAd, as the ads library requires.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        AdRequest inlineAdRequest = new AdRequest.Builder().build();
        AdSize inlineAdSize = getAdSizeInline();

        // Step 4 - Set the adaptive ad size on the ad view.
        adviewInline.setAdSize(inlineAdSize);

        // Step 5 - Start loading the ad in the background.
        adviewInline.loadAd(inlineAdRequest);
    }

    // Use the full screen width for the ad width.
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // widthPixels divided by density gives the width in dp; for example 1080 px at density
        // 2.625 is about 411.4, truncated to 411.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        // Returns an anchored adaptive size whose height the library chooses for this width in the
        // current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Computes the same dp width as getAdSize but asks for an inline adaptive size, which the
     * library may make taller than the anchored banner.
     */
    private AdSize getAdSizeInline() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize
                .getCurrentOrientationInlineAdaptiveBannerAdSize(this,  adWidth);
    }

}
