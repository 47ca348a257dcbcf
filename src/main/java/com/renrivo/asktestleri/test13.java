/*
 * Runs a nine-question quiz screen. Each answered radio group stores a weight from 1 to 4 in its
 * own field. Once every such field is non-zero, the forward button sums them in guncelle, picks
 * one of four result texts and shows them in a dialog. The dialog can share that text through a
 * send chooser or return to the testler screen, where an interstitial preloaded in onCreate is
 * shown if it arrived. Back and the action-bar home button also return to testler and show that ad
 * with a one-in-eight chance, while two adaptive banners, anchored and inline, are sized from the
 * screen width and loaded once in onCreate.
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Random;

public class test13 extends AppCompatActivity {
    /**
     * Holds the preloaded interstitial; it stays null until the load callback succeeds, and is set
     * back to null when loading fails, so both places that show it check for null first.
     */
    private InterstitialAd mInterstitialAd;
    static final String TAG = "AskTestleri";
    TextView sonuc;
    private FrameLayout adContainerView;
    private AdView adView;
    private FrameLayout fl_adplaceholder;
    private AdView adviewInline;
    /**
     * Result heading, and below it the result text, are both filled by guncelle and read
     * afterwards by the dialog and the share message, so guncelle must run before either of them.
     */
    String s_baslik;
    String s_puan;
    private int s_resim;
    private RadioGroup radioGrupCinsiyet;
    /**
     * Score of question one, and the pattern for the eight fields after it: 0 means unanswered,
     * and its listener sets 1 to 4, which the forward button relies on to detect missing answers.
     */
    private int bir=0;
    private int iki=0;
    private int uc=0;
    private int dort=0;
    private int bes=0;
    private int alti=0;
    private int yedi=0;
    private int sekiz=0;
    private int dokuz=0;
    private int on=0;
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
    private String cinsiyet;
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
     * Sum of the nine question scores, written by guncelle and used only there to choose the
     * result band.
     */
    private int toplam=0;
    private int A=0;
    private int B=0;
    private int C=0;
    private int D=0;
    private int puan=0;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_test13);


        AdRequest adRequest = new AdRequest.Builder().build();

        // Starts loading the interstitial asynchronously; the callback only stores or clears the
        // reference, and nothing is shown at this point.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Logs the failure reason under TAG; no new load is started, so this
                        // screen then has no interstitial to show.
                        Log.i(TAG, loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
        // Both banner views are created in code and added to their layout containers before
        // loadBanner runs, because loadBanner sizes and loads both fields.
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_id));
        adContainerView.addView(adView);

        fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
        adviewInline = new AdView(this);
        adviewInline.setAdUnitId(getString(R.string.banner_id));
        fl_adplaceholder.addView(adviewInline);

        // Banner reklamı yükler
        loadBanner();


        // Only the nine groups the quiz scores are looked up; the listeners attached below are
        // field initializers, so they already exist by the time onCreate reaches this point.
        radioGroupBir = findViewById(R.id.radioGrupBir);
        radioGroupIki = findViewById(R.id.radioGrupIki);
        radioGroupUc = findViewById(R.id.radioGrupUc);
        radioGroupDort = findViewById(R.id.radioGrupDort);
        radioGroupBes = findViewById(R.id.radioGrupBes);
        radioGroupAlti = findViewById(R.id.radioGrupAlti);
        radioGroupYedi = findViewById(R.id.radioGrupYedi);
        radioGroupSekiz = findViewById(R.id.radioGrupSekiz);
        radioGroupDokuz = findViewById(R.id.radioGrupDokuz);

        radioGroupBir.setOnCheckedChangeListener(radioGroupOlayIsleyicisiBir);
        radioGroupIki.setOnCheckedChangeListener(radioGroupOlayIsleyicisiIki);
        radioGroupUc.setOnCheckedChangeListener(radioGroupOlayIsleyicisiUc);
        radioGroupDort.setOnCheckedChangeListener(radioGroupOlayIsleyicisiDort);
        radioGroupBes.setOnCheckedChangeListener(radioGroupOlayIsleyicisiBes);
        radioGroupAlti.setOnCheckedChangeListener(radioGroupOlayIsleyicisiAlti);
        radioGroupYedi.setOnCheckedChangeListener(radioGroupOlayIsleyicisiYedi);
        radioGroupSekiz.setOnCheckedChangeListener(radioGroupOlayIsleyicisiSekiz);
        radioGroupDokuz.setOnCheckedChangeListener(radioGroupOlayIsleyicisiDokuz);
        cinsiyet="bos";
        Button ileri= findViewById(R.id.ileri);
        ileri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All nine scores are non-zero only when every group has a checked option, because
                // each starts at 0 and the listeners assign only values from 1 to 4.
                if (bir != 0 && iki != 0 && uc != 0 && dort != 0 && bes != 0 && alti != 0 && yedi != 0 && sekiz != 0 && dokuz != 0) {
                    // Must come before the dialog is built, since setTitle and setMessage read
                    // s_baslik and s_puan at that moment.
                    guncelle();
                    AlertDialog.Builder ad=new AlertDialog.Builder(test13.this);
                    ad.setTitle(s_baslik);
                    ad.setMessage(s_puan);
                    ad.setNegativeButton("" + getResources().getString(R.string.paylas), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The shared text is the test title and the result label, then a blank
                            // line, then the heading and body chosen by guncelle.
                            String paylas_mesaji = getResources().getString(R.string.titletest13)+" "+getResources().getString(R.string.tstsonuc)+"\n\n"+s_baslik + "\n" + s_puan;
                            shareMyMessage(paylas_mesaji);
                        }
                    }) ;
                    ad.setPositiveButton(""+getResources().getString(R.string.kapat), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // If testler is already in the task, CLEAR_TOP closes the activities
                            // above it, this one included, instead of piling a new copy on top.
                            Intent intent= new Intent(test13.this,testler.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            // On this path the interstitial is shown whenever it has loaded,
                            // unlike the one-in-eight draw used on back and home.
                            if (mInterstitialAd != null) { mInterstitialAd.show(test13.this);
                            }
                        }
                    });
                    ad.show();
                }
                else {
                    // Any unanswered question blocks the result; the user only sees this long
                    // toast and can keep answering.
                    Toast.makeText(getApplicationContext(),""+getResources().getString(R.string.eksikcevap),Toast.LENGTH_LONG).show();
                }

            }
        });






    }

   /**
    * Question one weights A to D as 4, 3, 2, 1; a checked id that matches none of the four leaves
    * the score unchanged.
    */
   private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiBir =
            new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.birA) {
                        bir=4;

                    }
                    else if (checkedId == R.id.birB) {
                            bir=3;

                    }
                    else if (checkedId == R.id.birC) {
                            bir=2;

                    }
                    else if (checkedId == R.id.birD) {
                            bir=1;

                        }
                    }
            };
    /**
     * Question two weights A to D as 1, 4, 3, 2, so the highest score is not tied to the same
     * letter across questions.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiIki =
            new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.ikiA) {
                        iki=1;
                    }
                    else if (checkedId == R.id.ikiB) {
                        iki=4;
                    }
                    else if (checkedId == R.id.ikiC) {
                        iki=3;
                    }
                    else if (checkedId == R.id.ikiD) {
                        iki=2;
                        }

                }
            };
    /**
     * Question three weights A to D as 3, 2, 1, 4.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiUc =
            new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                    if (checkedId == R.id.ucA) {
                        uc=3;
                    }
                    else if (checkedId == R.id.ucB) {
                        uc=2;
                    }
                    else if (checkedId == R.id.ucC) {
                        uc=1;
                    }
                    else if (checkedId == R.id.ucD) {
                        uc=4;
                        }

                }
            };
    /**
     * Question four weights A to D as 1, 3, 4, 2.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiDort =
            new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                    if (checkedId == R.id.dortA) {
                        dort=1;
                    }
                    else if (checkedId == R.id.dortB) {
                        dort=3;
                    }
                    else if (checkedId == R.id.dortC) {
                        dort=4;
                    }
                    else if (checkedId == R.id.dortD) {
                        dort=2;
                        }

                }
            };
    /**
     * Question five uses the same descending 4-to-1 order as question one.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiBes =
            new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.besA) {
                        bes=4;
                    }
                    else if (checkedId == R.id.besB) {
                        bes=3;
                    }
                    else if (checkedId == R.id.besC) {
                        bes=2;
                    }
                    else if (checkedId == R.id.besD) {
                        bes=1;
                        }

                }
            };
    /**
     * Question six repeats question two's weights of 1, 4, 3, 2.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiAlti =
            new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                    if (checkedId == R.id.altiA) {
                        alti=1;
                    }
                    else if (checkedId == R.id.altiB) {
                        alti=4;
                    }
                    else if (checkedId == R.id.altiC) {
                        alti=3;
                    }
                    else if (checkedId == R.id.altiD) {
                        alti=2;
                        }

                }
            };
    /**
     * Question seven weights A to D as 1, 4, 2, 3; question eight uses the identical mapping.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiYedi =
            new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                    if (checkedId == R.id.yediA) {
                        yedi=1;
                    }
                    else if (checkedId == R.id.yediB) {
                        yedi=4;
                    }
                    else if (checkedId == R.id.yediC) {
                        yedi=2;
                    }
                    else if (checkedId == R.id.yediD) {
                        yedi=3;
                        }

                }
            };
    /**
     * Same weights as question seven, so B scores highest and A lowest.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiSekiz =
            new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                    if (checkedId == R.id.sekizA) {
                        sekiz=1;
                    }
                    else if (checkedId == R.id.sekizB) {
                        sekiz=4;
                    }
                    else if (checkedId == R.id.sekizC) {
                        sekiz=2;
                    }
                    else if (checkedId == R.id.sekizD) {
                        sekiz=3;
                        }

                }
            };
    /**
     * Question nine uses the descending 4-to-1 order of questions one and five.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiDokuz =
            new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                    if (checkedId == R.id.dokuzA) {
                        dokuz=4;
                    }
                    else if (checkedId == R.id.dokuzB) {
                        dokuz=3;
                    }
                    else if (checkedId == R.id.dokuzC) {
                        dokuz=2;
                    }
                    else if (checkedId == R.id.dokuzD) {
                        dokuz=1;
                        }

                }
            };




    /**
     * Sums the nine scores into toplam and maps the sum to one of four result string pairs. With
     * every answer between 1 and 4 the sum lies from 9 to 36: 9 gives band one, 10 to 16 band two,
     * 17 to 27 band three, and 28 to 36 band four. For example, answers 4, 1, 3, 1, 4, 1, 1, 1, 4
     * sum to 20, which lands in band three.
     */
    private void guncelle() {

        toplam=bir+iki+uc+dort+bes+alti+yedi+sekiz+dokuz;

        // A sum below 10 can only be the minimum of 9, reached when every answer scored 1.
        if (toplam<10){   s_baslik="" +getResources().getString(R.string.t13snc1bslk); s_puan="" + getResources().getString(R.string.t13snc1mtn);
                    }
        else if (toplam>9 && toplam<17){  s_baslik="" +getResources().getString(R.string.t13snc2bslk); s_puan="" + getResources().getString(R.string.t13snc2mtn);
                      }
        else if (toplam>16 && toplam<28){   s_baslik="" +getResources().getString(R.string.t13snc3bslk); s_puan="" + getResources().getString(R.string.t13snc3mtn);
        }
       else if (toplam>27 && toplam<=36){   s_baslik="" +getResources().getString(R.string.t13snc4bslk); s_puan="" + getResources().getString(R.string.t13snc4mtn);
        }
        else {   s_baslik="" +getResources().getString(R.string.t13snc3bslk); s_puan="" + getResources().getString(R.string.t13snc3mtn);
    }
    }

    /**
     * Wraps the text in an ACTION_SEND intent of type text/plain and opens the system chooser
     * titled with pyls_mesaj, so the user picks the receiving app.
     */
    protected void shareMyMessage(String mesaj) {

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, mesaj);
        startActivity(Intent.createChooser(shareIntent, ""+getResources().getString(R.string.pyls_mesaj)));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action-bar up button is handled here; every item, that one included, still
        // reaches the superclass call after the switch.
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent homeIntent = new Intent(this, testler.class);
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(homeIntent);
                // nextInt(8) yields 0 to 7 and only 5 triggers the ad, giving a one-in-eight
                // chance per press.
                int rndReklm= new Random().nextInt(8);
                if (rndReklm==5) {

                    showInterstitial();
                }
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // The superclass call finishes this activity first; testler is then started with
        // CLEAR_TOP, and the interstitial gets the same one-in-eight draw as the home button.
        super.onBackPressed();
        Intent homeIntent = new Intent(this, testler.class);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(homeIntent);
        int rndReklm= new Random().nextInt(8);
        if (rndReklm==5) {

            showInterstitial();
        }

    }
    /**
     * Shows the interstitial only if the load callback has stored one; otherwise the call does
     * nothing.
     */
    public void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
    }


    /**
     * Gives each banner its adaptive size and then loads it; the size has to be set before loadAd
     * is called, so these calls must stay in this order.
     */
    private void loadBanner() {

        AdRequest adRequest =
                new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // Step 4 - Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Step 5 - Start loading the ad in the background.
        adView.loadAd(adRequest);

//inline başlangıç
        AdRequest inlineadRequest = new AdRequest.Builder().build();

        AdSize adSizeInline = getAdSizeInline();
        adviewInline.setAdSize(adSizeInline);
        adviewInline.loadAd(inlineadRequest);
//inline son

    }

    /**
     * Converts the screen width from pixels to density-independent pixels and asks for an anchored
     * adaptive banner of that width in the current orientation. For example, 1080 px at density
     * 2.75 gives 392.7, which the int cast truncates to 392.
     */
    private AdSize getAdSize() {
        // Step 2 - Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Step 3 - Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (adWidthPixels / density));
    }
    /**
     * Uses the same width calculation as getAdSize but requests an inline adaptive size, whose
     * height can vary with the ad, for the placeholder banner inside the content.
     */
    private AdSize getAdSizeInline() {
        // Step 2 - Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Step 3 - Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this, (int) (adWidthPixels / density));
    }
}
