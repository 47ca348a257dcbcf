/*
 * A seven-question quiz screen: each question's radio-group listener writes a score of 0, 1 or 2
 * into its own field, and 3 marks a question not yet answered. The forward button refuses to score
 * while any of the seven fields still holds 3. Otherwise guncelle sums them into toplam and picks
 * the result text by range, which is shown in a dialog that can share it or return to the testler
 * screen. Leaving through the dialog, the up button or back starts testler with CLEAR_TOP and may
 * show the interstitial preloaded in onCreate. Two adaptive banners sized from the screen width
 * are loaded once, at creation.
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

public class test12 extends AppCompatActivity {

    private String cinsiyet;
    TextView sonuc;
    private int s_resim;
    /**
     * Result title and text, written only by guncelle and read by the result dialog and the share
     * message, so guncelle must run before either is built.
     */
    String s_baslik, s_puan;

    private RadioGroup radioGrupCinsiyet;
    private RadioGroup radioGroupBir, radioGroupIki, radioGroupUc, radioGroupDort, radioGroupBes, radioGroupAlti, radioGroupYedi, radioGroupSekiz, radioGroupDokuz, radioGroupOn, radioGroupOnbir, radioGroupOniki, radioGroupOnuc, radioGroupOndort, radioGroupOnbes, radioGroupOnalti, radioGroupOnyedi;
    private RadioGroup radioGroupOnsekiz, radioGroupOndokuz, radioGroupYirmi;
    /**
     * The fields bir through yedi hold the scores of questions one to seven; onCreate overwrites
     * the 0 start value with 3 so an untouched question can be told apart from an answer worth 0.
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
    private int onbir = 0;
    private int oniki = 0;
    private int onuc = 0;
    private int ondort = 0;
    private int onbes = 0;
    private int onalti = 0;
    private int onyedi = 0;
    private int onsekiz = 0;
    private int ondokuz = 0;
    private int yirmi = 0;
    /**
     * Sum of the seven scores; once all are answered it lies between 0 and 14.
     */
    private int toplam = 0;

    private int A = 0;
    private int B = 0;
    private int C = 0;
    private int D = 0;

    /**
     * Log tag used when the interstitial fails to load.
     */
    static final String TAG = "AskTestleri";

    // Reklam
    private InterstitialAd mInterstitialAd;
    /**
     * Anchored adaptive banner placed in ad_view_container.
     */
    private AdView adView;
    /**
     * Inline adaptive banner placed in fl_adplaceholder; both banners use the same unit id
     * resource.
     */
    private AdView adviewInline;
    private FrameLayout fl_adplaceholder;
    private FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Enable back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        
        setContentView(R.layout.activity_test12);

        // Loading is asynchronous, so every place that shows the interstitial checks the field for
        // null first.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                Log.i(TAG, loadAdError.getMessage());
                // Clearing the field on failure means later show calls simply do nothing.
                mInterstitialAd = null;
            }
        });

        // Each AdView gets its unit id and is attached here, but is not sized or loaded until
        // loadBanner runs.
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_id));
        adContainerView.addView(adView);
        
        fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
        adviewInline = new AdView(this);
        adviewInline.setAdUnitId(getString(R.string.banner_id));
        fl_adplaceholder.addView(adviewInline);

        // Must come after both AdViews are created, since loadBanner sets their sizes and calls
        // loadAd on them.
        loadBanner();

        // Butonları etkle
        radioGroupBir = findViewById(R.id.radioGrupBir);
        radioGroupIki = findViewById(R.id.radioGrupIki);
        radioGroupUc = findViewById(R.id.radioGrupUc);
        radioGroupDort = findViewById(R.id.radioGrupDort);
        radioGroupBes = findViewById(R.id.radioGrupBes);
        radioGroupAlti = findViewById(R.id.radioGrupAlti);
        radioGroupYedi = findViewById(R.id.radioGrupYedi);

        // 3 is outside the 0 to 2 range the listeners write, so it serves as the unanswered marker
        // checked by the forward button.
        bir = 3;
        iki = 3;
        uc = 3;
        dort = 3;
        bes = 3;
        alti = 3;
        yedi = 3;

        // The listener fields are initialized when the instance is constructed, before onCreate,
        // so they are already non-null here.
        radioGroupBir.setOnCheckedChangeListener(radioGroupOlayIsleyicisiBir);
        radioGroupIki.setOnCheckedChangeListener(radioGroupOlayIsleyicisiIki);
        radioGroupUc.setOnCheckedChangeListener(radioGroupOlayIsleyicisiUc);
        radioGroupDort.setOnCheckedChangeListener(radioGroupOlayIsleyicisiDort);
        radioGroupBes.setOnCheckedChangeListener(radioGroupOlayIsleyicisiBes);
        radioGroupAlti.setOnCheckedChangeListener(radioGroupOlayIsleyicisiAlti);
        radioGroupYedi.setOnCheckedChangeListener(radioGroupOlayIsleyicisiYedi);

        cinsiyet = "bos";

        final Button button = findViewById(R.id.ileri);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With six questions answered and one untouched, that one field is still 3 and
                // only the missing-answer toast appears.
                if ((bir == 3) || (iki == 3) || (uc == 3) || (dort == 3) || (bes == 3) || (alti == 3) || (yedi == 3)) {
                    Toast.makeText(getApplicationContext(), ""+getResources().getString(R.string.eksikcevap), Toast.LENGTH_LONG).show();
                } else {

                    // Fills s_baslik and s_puan, which the builder reads on the next lines.
                    guncelle();

                    AlertDialog.Builder builder1 = new AlertDialog.Builder(test12.this);
                    builder1.setTitle(s_baslik);
                    builder1.setMessage(s_puan);
                    // The negative button shares the result as plain text and leaves the dialog's
                    // other behaviour to the framework.
                    builder1.setNegativeButton(""+getResources().getString(R.string.paylas), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The shared text is the test title and result label, a blank line,
                            // then the result title and text.
                            shareMyMessage(getResources().getString(R.string.titletest12) + " "+getResources().getString(R.string.tstsonuc)+"\n\n"+s_baslik+"\n"+s_puan);
                        }
                    });
                    builder1.setPositiveButton(""+getResources().getString(R.string.kapat), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // CLEAR_TOP returns to an existing testler instance and removes the
                            // activities above it; unlike back and up, this path shows the
                            // interstitial whenever one has loaded.
                            Intent intent = new Intent(test12.this, testler.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(test12.this);
                            }
                        }
                    });
                    AlertDialog alert11 = builder1.create();
                    alert11.show();
                }
            }
        });
    }

    private void guncelle(){
        // Each score is 0 to 2 after the forward button's check, so the sum is 0 to 14.
        toplam = bir+iki+uc+dort+bes+alti+yedi;

        // Ranges: 0 to 3 selects the first result, 4 to 10 the second, 11 to 14 the third, and the
        // final else, for totals above 14, reuses the second; for answers B, B, C, A, C, B, C the
        // sum is 1+1+2+0+2+1+2 = 9, giving the second result. The title is the same in every
        // branch.
        if (toplam < 4){
            s_baslik = getResources().getString(R.string.titletest12) + " "+getResources().getString(R.string.tstsonuc);
            s_puan = ""+getResources().getString(R.string.t12snc1mtn);
        } else if (toplam > 3 && toplam < 11){
            s_baslik = getResources().getString(R.string.titletest12) + " "+getResources().getString(R.string.tstsonuc);
            s_puan = ""+getResources().getString(R.string.t12snc2mtn);
        } else if (toplam > 10 && toplam <=14){
            s_baslik = getResources().getString(R.string.titletest12) + " "+getResources().getString(R.string.tstsonuc);
            s_puan = ""+getResources().getString(R.string.t12snc3mtn);
        } else {
            s_baslik = getResources().getString(R.string.titletest12) + " "+getResources().getString(R.string.tstsonuc);
            s_puan = ""+getResources().getString(R.string.t12snc2mtn);
        }
    }

    /**
     * Maps choices A, B and C of question one to 0, 1 and 2; any other checked id, such as -1 when
     * the group is cleared, leaves the previous score in place.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiBir = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.birA) {
                bir = 0;
            }else if (checkedId == R.id.birB) {
                bir = 1;
            }else if (checkedId == R.id.birC) {
                bir = 2;
            }
        }
    };
    /**
     * Same A/B/C to 0/1/2 mapping for question two.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiIki = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.ikiA) {
                iki = 0;
            }else if (checkedId == R.id.ikiB) {
                iki = 1;
            }else if (checkedId == R.id.ikiC) {
                iki = 2;
            }
        }
    };
    /**
     * Same mapping for question three.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiUc = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.ucA) {
                uc = 0;
            }else if (checkedId == R.id.ucB) {
                uc = 1;
            }else if (checkedId == R.id.ucC) {
                uc = 2;
            }
        }
    };
    /**
     * Same mapping for question four.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiDort = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.dortA) {
                dort = 0;
            }else if (checkedId == R.id.dortB) {
                dort = 1;
            }else if (checkedId == R.id.dortC) {
                dort = 2;
            }
        }
    };
    /**
     * Same mapping for question five.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiBes = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.besA) {
                bes = 0;
            }else if (checkedId == R.id.besB) {
                bes = 1;
            }else if (checkedId == R.id.besC) {
                bes = 2;
            }
        }
    };
    /**
     * Same mapping for question six.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiAlti = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.altiA) {
                alti = 0;
            }else if (checkedId == R.id.altiB) {
                alti = 1;
            }else if (checkedId == R.id.altiC) {
                alti = 2;
            }
        }
    };
    /**
     * Same mapping for question seven.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiYedi = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.yediA) {
                yedi = 0;
            }else if (checkedId == R.id.yediB) {
                yedi = 1;
            }else if (checkedId == R.id.yediC) {
                yedi = 2;
            }
        }
    };
    private int puan = 0;

    /**
     * Sends the text as a plain-text ACTION_SEND wrapped in a chooser, so the user picks the
     * receiving app, with pyls_mesaj as the chooser title.
     */
    protected void shareMyMessage(String message) {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(intent, ""+getResources().getString(R.string.pyls_mesaj)));
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the action-bar up arrow enabled in onCreate.
        if (item.getItemId() == android.R.id.home) {
            // Go back to testler activity, clearing activities above it
            Intent intent = new Intent(this, testler.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // Show advertisement randomly (1 in 8 chance)
            Random rand = new Random();
            // nextInt(8) returns 0 to 7 with equal odds, so matching the single value 5 happens
            // one time in eight.
            if (rand.nextInt(8) == 5) {
                showInterstitial();
            }
        }
        // The superclass result is returned even when the up arrow was handled here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The superclass call runs first, then testler is started with the same CLEAR_TOP flag the
        // up arrow uses.
        super.onBackPressed();
        Intent intent = new Intent(this, testler.class);
        // Clear activities above testler
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // 1 / 8 şansla reklam açılsın
        Random rand = new Random();
        // Same one-in-eight draw as the up arrow: only 5 out of 0 to 7 triggers the ad.
        if (rand.nextInt(8) == 5) {
            showInterstitial();
        }
    }

    /**
     * Does nothing if the interstitial has not loaded yet or failed to load.
     */
    public void showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
    }
    /**
     * Each banner gets its own request, and its size is set before loadAd because the size is
     * fixed ahead of loading.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new 
                AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);
        // Start loading the ad into the ad view.
        adView.loadAd(adRequest);

        AdRequest adRequestinline = new 
                AdRequest
                .Builder()
                .build();

        AdSize adSizeinline = getAdSizeInline();

        adviewInline.setAdSize(adSizeinline);
        adviewInline.loadAd(adRequestinline);
    }
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Dividing pixels by density gives the width in dp; for example 1080 px at density 2.75 is
        // 392.7, cast down to 392.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive banner for orientation
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Uses the same dp width calculation as getAdSize but asks for an inline adaptive size instead
     * of an anchored one.
     */
    private AdSize getAdSizeInline() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive In-Line banner for orientation
        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this, adWidth);
    }

}
