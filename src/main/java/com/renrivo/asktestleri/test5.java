/*
 * Runs one eight-question quiz screen, scoring each answer as points and showing a result dialog
 * for the total. Each radio group's listener writes its question's points into its own int field.
 * All eight fields start at 99, meaning "unanswered", so the forward button can refuse to score
 * until every question has a real value. guncelle() sums the eight fields and picks a title and
 * text from string resources by range, and the dialog reads them back from s_baslik and s_puan.
 * Two banner ads are loaded when the screen is created. An interstitial is loaded at the same time
 * and shown on some exits once it has arrived.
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

public class test5 extends AppCompatActivity {

    private RadioGroup radioGroupBir, radioGroupIki, radioGroupUc, radioGroupDort, radioGroupBes, radioGroupAlti, radioGroupYedi, radioGroupSekiz, radioGroupDokuz, radioGroupOn, radioGroupOnbir, radioGroupOniki, radioGroupOnuc, radioGroupOndort, radioGroupOnbes, radioGroupOnalti, radioGroupOnyedi, radioGroupOnsekiz, radioGroupOndokuz, radioGroupYirmi, radioGrupCinsiyet;
    /**
     * Of these, only bir through sekiz, toplam and the 99 sentinel take part in scoring. 99 is
     * above every point value a listener can assign (at most 50), so it cannot be mistaken for an
     * answer.
     */
    private int bir = 99, iki = 99, uc = 99, dort = 99, bes = 99, alti = 99, yedi = 99, sekiz = 99, dokuz = 0, on = 0, onbir = 99, oniki = 99, onuc = 99, ondort = 99, onbes = 0, onalti = 0, onyedi = 0, onsekiz = 0, ondokuz = 0, yirmi = 0, toplam = 0, A = 0, B = 0, C = 0, D = 0;
    private String cinsiyet;
    /**
     * The result title and text written by guncelle() and read by the dialog and by the share
     * message; both are null until the first successful scoring.
     */
    String s_baslik;
    String s_puan;
    private int s_resim;
    TextView sonuc;

    private AdView adView;
    private FrameLayout adContainerView;
    private FrameLayout fl_adplaceholder;
    private AdView adviewInline;

    /**
     * Stays null until the load callback delivers an ad and is set back to null on load failure,
     * so every show call checks it first.
     */
    private InterstitialAd mInterstitialAd;

    static final String TAG = "AskTestleri";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The up arrow this enables arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //geri button
        setContentView(R.layout.activity_test5);

        AdRequest adRequest = new AdRequest.Builder().build();
        // The load runs asynchronously; onCreate continues at once and the result only arrives
        // through the callback below.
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
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
                        // Clearing the reference on failure makes the later show checks skip the
                        // interstitial instead of using a stale ad.
                        mInterstitialAd = null;
                    }
                });

        // Both banners are built in code and added to placeholder frames from the layout. Their
        // sizes are applied later in loadBanner(), before each load.
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_id));
        adContainerView.addView(adView);

        fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
        adviewInline = new AdView(this);
        adviewInline.setAdUnitId(getString(R.string.banner_id));
        fl_adplaceholder.addView(adviewInline);

        loadBanner();

        radioGroupBir = findViewById(R.id.radioGrupBir);
        radioGroupIki = findViewById(R.id.radioGrupIki);
        radioGroupUc = findViewById(R.id.radioGrupUc);
        radioGroupDort = findViewById(R.id.radioGrupDort);
        radioGroupBes = findViewById(R.id.radioGrupBes);
        radioGroupAlti = findViewById(R.id.radioGrupAlti);
        radioGroupYedi = findViewById(R.id.radioGrupYedi);
        radioGroupSekiz = findViewById(R.id.radioGrupSekiz);

        // Re-arms the unanswered sentinel before the listeners are attached, so the button check
        // starts from a known state.
        bir = 99;
        iki = 99;
        uc = 99;
        dort = 99;
        bes = 99;
        alti = 99;
        yedi = 99;
        sekiz = 99;

        radioGroupBir.setOnCheckedChangeListener(radioGroupOlayIsleyicisiBir);
        radioGroupIki.setOnCheckedChangeListener(radioGroupOlayIsleyicisiIki);
        radioGroupUc.setOnCheckedChangeListener(radioGroupOlayIsleyicisiUc);
        radioGroupDort.setOnCheckedChangeListener(radioGroupOlayIsleyicisiDort);
        radioGroupBes.setOnCheckedChangeListener(radioGroupOlayIsleyicisiBes);
        radioGroupAlti.setOnCheckedChangeListener(radioGroupOlayIsleyicisiAlti);
        radioGroupYedi.setOnCheckedChangeListener(radioGroupOlayIsleyicisiYedi);
        radioGroupSekiz.setOnCheckedChangeListener(radioGroupOlayIsleyicisiSekiz);


        cinsiyet="bos";

        Button hesapla =findViewById(R.id.ileri);
        hesapla.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Any field still at 99 means that radio group never fired a checked event, so a
                // toast is shown and nothing is scored.
                if (bir == 99 || iki == 99 || uc == 99 || dort == 99||bes == 99 || alti == 99 || yedi == 99 || sekiz == 99)
        {
            Toast.makeText(getApplicationContext(), ""+ getResources().getString(R.string.eksikcevap), Toast.LENGTH_LONG).show();
        }
        else
        {
            // Must run before the dialog is built, because setTitle and setMessage read s_baslik
            // and s_puan at this point.
            guncelle(); //cevapları kontrol eden metod
            AlertDialog.Builder dialog = new AlertDialog.Builder(test5.this);
            dialog.setTitle(s_baslik);
            dialog.setMessage(s_puan);
            dialog.setNegativeButton(""+getResources().getString(R.string.paylas), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Joins the test title and the result label, then a blank line, then the title
                    // and text just scored.
                    String dialogMessage = getResources().getString(R.string.titletest5)+" " + ""+ getResources().getString(R.string.tstsonuc)+"\n\n"+s_baslik+"\n"+s_puan;
                    shareMyMessage(dialogMessage);
                }
            });

            dialog.setPositiveButton(""+getResources().getString(R.string.kapat), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // FLAG_ACTIVITY_CLEAR_TOP brings back an existing test list activity in the
                    // task and closes the screens above it, including this one, rather than
                    // stacking a new copy on top.
                    Intent intent = new Intent(test5.this, testler.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    // Unlike the back and up paths, this close button shows the interstitial every
                    // time one has loaded, with no random draw.
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(test5.this);
                    }
                }
            });
            dialog.show();
        }
            }
            }
        );
    }

    ////////////////////////////////////METOD/////////////////////////////////////////////

    private int puan =0;

    /**
     * Maps the summed points to one of five result bands. Bands: below 151 gives band 1, 151–210
     * band 2, 211–270 band 3, 271–330 band 4, 331–391 band 5. For example, choosing the first
     * option everywhere gives 50+50+10+50+10+50+50+40 = 310, which lands in band 4. Reached from
     * the button only after all eight fields hold real points; the listeners' values give totals
     * from 60 to 390.
     */
    private void guncelle()
    {
        toplam = bir+iki+uc+dort+bes+alti+yedi+sekiz;
        if(toplam<151)
        {
            s_baslik=""+getResources().getString(R.string.t5snc1bslk);
            s_puan=""+getResources().getString(R.string.t5snc1mtn);

        }
       else if(toplam>150 && toplam<211)
        {
            s_baslik=""+getResources().getString(R.string.t5snc2bslk);
            s_puan=""+getResources().getString(R.string.t5snc2mtn);

        }
        else if(toplam>210 && toplam<271)
        {
            s_baslik=""+getResources().getString(R.string.t5snc3bslk);
            s_puan=""+getResources().getString(R.string.t5snc3mtn);

        }
        else if(toplam>270 && toplam<331)
        {
            s_baslik=""+getResources().getString(R.string.t5snc4bslk);
            s_puan=""+getResources().getString(R.string.t5snc4mtn);

        }
        else if(toplam>330 && toplam<=391)
        {
            s_baslik=""+getResources().getString(R.string.t5snc5bslk);
            s_puan=""+getResources().getString(R.string.t5snc5mtn);

        }
        else
        {
            s_baslik=""+getResources().getString(R.string.t5snc3bslk);
            s_puan=""+getResources().getString(R.string.t5snc3mtn);

        }
    }
    ////////////////////////////////////////CEVAPLARIN OLAYIŞLENICILERI////////////////////////////////////

    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiBir = new RadioGroup.OnCheckedChangeListener() {
        // Stores the chosen option's points in bir. The options map to 50, 10 and 30. An ID not
        // listed leaves the previous value, so a cleared group keeps its last answer.
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            if (checkedId == R.id.birA) {
                bir = 50;

            } else if (checkedId == R.id.birB) {
                bir = 10;

            } else if (checkedId == R.id.birC) {
                bir = 30;
            }

        }
    };

    /**
     * Five options, scored 50, 30, 20, 10 and 40 in A–E order; the points are not in letter order.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiIki = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            if (checkedId == R.id.ikiA) {
                iki = 50;

            } else if (checkedId == R.id.ikiB) {
                iki = 30;

            } else if (checkedId == R.id.ikiC) {
                iki = 20;
            }
            else if (checkedId == R.id.ikiD) {
                iki = 10;
            }
            else if (checkedId == R.id.ikiE) {
                iki = 40;
            }

        }
    };

    /**
     * Five options, scored 10, 20, 40, 30 and 50 in A–E order.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiUc = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            if (checkedId == R.id.ucA) {
                uc = 10;

            } else if (checkedId == R.id.ucB) {
                uc = 20;

            } else if (checkedId == R.id.ucC) {
                uc = 40;
            }
            else if (checkedId == R.id.ucD) {
                uc = 30;
            }
            else if (checkedId == R.id.ucE) {
                uc = 50;
            }

        }
    };

    /**
     * Only two options, scored 50 and 10.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiDort = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            if (checkedId == R.id.dortA) {
                dort = 50;

            } else if (checkedId == R.id.dortB) {
                dort = 10;

            }
        }
    };

    /**
     * Six options, scored 10, 30, 50, 40, 20 and 0. F scores 0, which still counts as answered
     * because only 99 marks an unanswered question.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiBes = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            if (checkedId == R.id.besA) {
                bes = 10;

            } else if (checkedId == R.id.besB) {
                bes = 30;

            } else if (checkedId == R.id.besC) {
                bes = 50;
            }
            else if (checkedId == R.id.besD) {
                bes = 40;
            }
            else if (checkedId == R.id.besE) {
                bes = 20;
            }
            else if (checkedId == R.id.besF) {
                bes = 0;
            }

        }
    };

    /**
     * Three options, scored 50, 10 and 30.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiAlti = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            if (checkedId == R.id.altiA) {
                alti = 50;

            } else if (checkedId == R.id.altiB) {
                alti = 10;

            } else if (checkedId == R.id.altiC) {
                alti = 30;
            }

        }
    };

    /**
     * Six options, scored 50, 10, 20, 40, 30 and 0. As with bes, the 0 for F passes the unanswered
     * check.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiYedi = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            if (checkedId == R.id.yediA) {
                yedi = 50;

            } else if (checkedId == R.id.yediB) {
                yedi = 10;

            }
            else if (checkedId == R.id.yediC) {
                yedi = 20;

            }
            else if (checkedId == R.id.yediD) {
                yedi = 40;

            }
            else if (checkedId == R.id.yediE) {
                yedi = 30;

            }
            else if (checkedId == R.id.yediF) {
                yedi = 0;

            }

        }
    };

    /**
     * Three options, scored 40, 30 and 10. This is the only question whose top score is below 50,
     * which caps the total at 390.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiSekiz = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            if (checkedId == R.id.sekizA) {
                sekiz = 40;

            } else if (checkedId == R.id.sekizB) {
                sekiz = 30;

            } else if (checkedId == R.id.sekizC) {
                sekiz = 10;

            }

        }
    };

    /**
     * Wraps the text in an ACTION_SEND intent and opens the system chooser, titled from a string
     * resource, so the user picks the app that receives it.
     */
    protected void shareMyMessage(String dialogMessage){

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain"); // "text/plain" Olacak
        intent.putExtra(Intent.EXTRA_TEXT, dialogMessage);

        startActivity(Intent.createChooser(intent, ""+getResources().getString(R.string.pyls_mesaj)));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The switch has only the home case and no break, so every item, handled or not, still
        // reaches the superclass call.
        switch (item.getItemId()){
            case android.R.id.home:
                Intent intent = new Intent(test5.this, testler.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // nextInt(8) returns 0 to 7 with equal chance, so comparing to 5 shows the
                // interstitial about one time in eight, and only if one has loaded.
                int sayi = new Random().nextInt(8);
                if(sayi == 5) {
                    showInterstitial();
                }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The superclass call finishes this activity first; the test list is then started with
        // CLEAR_TOP, and the same one-in-eight interstitial draw follows.
        super.onBackPressed();
        Intent intent = new Intent(test5.this, testler.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        int sayi = new Random().nextInt(8);
        if(sayi == 5) {
            showInterstitial();
        }

    }

    public void showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
    }

    /**
     * Builds a fresh AdRequest for each banner and sets each view's size before its loadAd call,
     * because the ads library needs the size fixed before loading.
     */
    private void loadBanner() {
        AdRequest adRequest =
                new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        AdRequest adRequest2 =
                new AdRequest.Builder().build();

        AdSize inLineAdSize = getAdSizeInline();
        // Set the inline ad size on the ad view.
        adviewInline.setAdSize(inLineAdSize);

        // Start loading the ad in the background.
        adviewInline.loadAd(adRequest2);
    }

    // Determine the screen width to use for the ad width.
    private AdSize getAdSize() {
        // Uses the full display width, not the frame's, so both banners size themselves to the
        // screen.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts physical pixels to density-independent units, which the adaptive size calls
        // take. For example, 1080 px at density 2.75 gives 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Computes the same screen width as getAdSize(), but asks for an inline adaptive size, suited
     * to a banner placed within the page's content rather than anchored.
     */
    private AdSize getAdSizeInline() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this, adWidth);
    }
}
