/*
 * An Android screen runs a ten-question quiz with a gender choice, then shows a result dialog and
 * serves banner and interstitial ads. onCreate starts loading the interstitial, builds two banners
 * and wires one change listener per radio group. Each question listener stores a score of 0, 1 or
 * 2 in its own int field, and the gender listener stores a gender keyword. The forward button
 * checks that every question and the gender were answered, calls guncelle to sum the scores and
 * pick the title, text and icon, then opens a dialog to share the result or to return to the
 * testler screen.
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

import androidx.annotation.IdRes;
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

/**
 * Quiz state lives in instance fields that the anonymous listeners and dialog callbacks write to
 * directly, so everything runs on the UI thread that delivers those callbacks.
 */
public class test11 extends AppCompatActivity {

    /**
     * Holds the gender group plus one group per question. Each gets its listener in onCreate after
     * findViewById.
     */
    private RadioGroup radioGrupCinsiyet, radioGroupBir, radioGroupIki, radioGroupUc, radioGroupDort, radioGroupBes, radioGroupAlti, radioGroupYedi, radioGroupSekiz, radioGroupDokuz,
            radioGroupOn;

    /**
     * Holds "bos" until a gender is picked, then "erkek" or "kadin". The forward button and
     * guncelle branch on these exact strings.
     */
    private String cinsiyet;

    /**
     * Drawable resource id chosen by guncelle and used as the dialog icon.
     */
    private int s_resim;

    TextView sonuc;
    /**
     * Result title and body text. guncelle fills them, and the dialog and share text read them.
     */
    String s_baslik, s_puan;

    /**
     * Stays null until the load callback delivers an ad, and is reset to null on failure. Every
     * show call checks for null first.
     */
    private InterstitialAd mInterstitialAd;
    static final String TAG = "AskTestleri";
    private AdView adView, adviewInline;
    private FrameLayout adContainerView, fl_adplaceholder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);

        setContentView(R.layout.activity_test11);

        // This request is used only for the interstitial. loadBanner builds its own requests.
        AdRequest adRequest2 = new AdRequest.Builder().build();

        // Loading is asynchronous, so the ad may still be null when the user leaves the screen. In
        // that case nothing is shown.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest2,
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

        adContainerView = findViewById(R.id.ad_view_container);

        adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdUnitId(getString(R.string.banner_id));
        adContainerView.addView(adView);

        fl_adplaceholder=findViewById(R.id.fl_adplaceholder);
        adviewInline = new com.google.android.gms.ads.AdView(this);
        adviewInline.setAdUnitId(getString(R.string.banner_id));
        fl_adplaceholder.addView(adviewInline);

        // Runs after both AdViews are attached to their containers.
        loadBanner();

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

        // Field declarations start these at 0, and initializers run before onCreate, so they are
        // overwritten here. The value 3 is the "unanswered" marker checked by the forward button,
        // because real answers are only 0, 1 or 2.
        bir = 3;
        iki = 3;
        uc = 3;
        dort = 3;
        bes = 3;
        alti = 3;
        yedi = 3;
        sekiz = 3;
        dokuz = 3;
        on = 3;

        // Listeners are registered after the markers are set, so a change event can only replace a
        // 3 with a real score.
        radioGrupCinsiyet.setOnCheckedChangeListener(radioGroupOlayIsleyicisiCinsiyet);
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

        // "bos" marks that no gender has been chosen yet. The forward button refuses to continue
        // while it remains.
        cinsiyet = "bos";

        Button ileri = findViewById(R.id.ileri);
        ileri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any question still at 3 means it was never answered. This check runs before the
                // gender check, so a missing answer is reported first.
                if (bir==3||iki==3||uc==3||dort==3||bes==3||alti==3||yedi==3||sekiz==3||dokuz==3||on==3) {
                    Toast.makeText(getApplicationContext(),""+getResources().getString(R.string.eksikcevap),Toast.LENGTH_LONG).show();
                }
                else if (cinsiyet.equals("bos")) {
                    Toast.makeText(getApplicationContext(),""+getResources().getString(R.string.eksikcinsiyet),Toast.LENGTH_LONG).show();
                }
                else {

                    // Recomputes the result from the current answers. This matters because the
                    // gender listener may have called guncelle earlier, while some questions still
                    // held 3.
                    guncelle();

                    final AlertDialog.Builder ad = new AlertDialog.Builder(test11.this);
                    ad.setTitle(s_baslik);
                    // s_resim was set by guncelle, which always assigns it here because cinsiyet
                    // is "erkek" or "kadin" at this point.
                    ad.setIcon(s_resim);
                    ad.setMessage(s_puan);
                    ad.setNegativeButton(""+getResources().getString(R.string.paylas), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            shareMyMessage(""+getResources().getString(R.string.titletest11)+" "+getResources().getString(R.string.tstsonuc)+"\n\n"+s_baslik+"\n"+s_puan);
                        }
                    });
                    ad.setPositiveButton(""+getResources().getString(R.string.kapat), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // CLEAR_TOP brings back an existing testler instance and removes the
                            // activities above it instead of stacking a new copy.
                            Intent newActivity = new Intent(test11.this,testler.class);
                            newActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(newActivity);
                            // Unlike back and home, this path shows the interstitial every time
                            // one is loaded, not at random.
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(test11.this);
                            }
                        }
                    });
                    ad.show();
                }
            }
        });

    }

    /**
     * Sums the ten scores into toplam and maps the sum to one of three result texts, with separate
     * body texts and icons per gender. Example: answers worth 2, 1, 0, 2, 1, 1, 0, 2, 1, 2 sum to
     * 12, which falls in the 7–14 band. If cinsiyet is still "bos", nothing but toplam changes.
     */
    private void guncelle() {
        // With every question answered, each term is 0–2, so toplam is 0–20. Called from the
        // gender listener before all answers exist, any unanswered 3 pushes the sum higher, up to
        // 30.
        toplam = bir+iki+uc+dort+bes+alti+yedi+sekiz+dokuz+on;

        if (cinsiyet.equals("erkek")) {
            s_resim=R.drawable.erkek;
            // Bands: 0–6 first text, 7–14 second, 15–20 third, and anything above 20 reuses the
            // second text.
            if (toplam<7){
                s_baslik=""+getResources().getString(R.string.t11snce1bslk);
                s_puan=""+getResources().getString(R.string.t11snce1mtn);
            }
            else if (toplam>6&&toplam<15){
                s_baslik=""+getResources().getString(R.string.t11snce2bslk);
                s_puan=""+getResources().getString(R.string.t11snce2mtn);
            }
            else if (toplam>14&&toplam<=20){
                s_baslik=""+getResources().getString(R.string.t11snce3bslk);
                s_puan=""+getResources().getString(R.string.t11snce3mtn);
            }
            else {
                // Reached only when toplam exceeds 20, which needs at least one unanswered
                // question still at 3.
                s_baslik=""+getResources().getString(R.string.t11snce2bslk);
                s_puan=""+getResources().getString(R.string.t11snce2mtn);
            }
        }

        else if (cinsiyet.equals("kadin")) {
            // The kadin branch shares the title strings with the erkek branch but uses its own
            // body texts.
            s_resim=R.drawable.kadin;
            if (toplam<7){
                s_baslik=""+getResources().getString(R.string.t11snce1bslk);
                s_puan=""+getResources().getString(R.string.t11snck1mtn);
            }
            else if (toplam>6&&toplam<15){
                s_baslik=""+getResources().getString(R.string.t11snce2bslk);
                s_puan=""+getResources().getString(R.string.t11snck2mtn);
            }
            else if (toplam>14&&toplam<=20){
                s_baslik=""+getResources().getString(R.string.t11snce3bslk);
                s_puan=""+getResources().getString(R.string.t11snck3mtn);
            }
            else {
                s_baslik=""+getResources().getString(R.string.t11snce2bslk);
                s_puan=""+getResources().getString(R.string.t11snck2mtn);
            }
        }

    }

    /**
     * Sends the text through ACTION_SEND as plain text. The chooser lets the user pick the
     * receiving app and uses a localized title.
     */
    protected void shareMyMessage(String mesaj) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, mesaj);
        startActivity(Intent.createChooser(sendIntent, ""+getResources().getString(R.string.pyls_mesaj)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action bar's up arrow is handled. Other items go straight to the superclass.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(this, testler.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            Random r = new Random();
            // nextInt(8) returns 0–7, so matching 5 shows an interstitial about one time in eight.
            int deger = r.nextInt(8);
            if (deger == 5){
                showInterstitial();
            }
        }
        // Returns the superclass result even after handling home.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first, then testler is started with the same flags and ad
        // chance as the up arrow.
        super.onBackPressed();

        Intent intent=new Intent(this, testler.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        Random r = new Random();
        int deger = r.nextInt(8);
        if (deger == 5){
            showInterstitial();
        }
    }

    public void showInterstitial() {
        // Guards against the ad not having loaded yet or having failed to load.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(test11.this);
        }
    }

    /**
     * A gender change clears the old title and text, then recomputes so s_resim and the texts
     * match the new gender.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiCinsiyet = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            if (checkedId == R.id.erkek) {
                cinsiyet = "erkek";
                s_baslik = "";
                s_puan = "";
                guncelle();
            } else if (checkedId == R.id.kadin) {
                cinsiyet = "kadin";
                s_baslik = "";
                s_puan = "";
                guncelle();
            }
        }
    };
    /**
     * The 0 here is replaced by 3 in onCreate. The listener below sets 2, 1 or 0 depending on the
     * option picked.
     */
    private int bir = 0;
    /**
     * Options map to scores per question: here A=2, B=1, C=0. Other questions use different
     * orders, such as A=1, B=2, C=0 for question two, so each mapping must match that question's
     * option order in the layout.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiBir = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            if (checkedId == R.id.birA) {
                bir = 2;
            } else if (checkedId == R.id.birB) {
                bir = 1;
            } else if (checkedId == R.id.birC) {
                bir = 0;
            }
        }
    };
    private int iki = 0;
    /**
     * Options A, B and C give 1, 2 and 0 here.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiIki = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            if (checkedId == R.id.ikiA) {
                iki = 1;
            } else if (checkedId == R.id.ikiB) {
                iki = 2;
            } else if (checkedId == R.id.ikiC) {
                iki = 0;
            }
        }
    };
    private int uc = 0;
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiUc = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            if (checkedId == R.id.ucA) {
                uc = 1;
            } else if (checkedId == R.id.ucB) {
                uc = 0;
            } else if (checkedId == R.id.ucC) {
                uc = 2;
            }
        }
    };
    private int dort = 0;
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiDort = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            if (checkedId == R.id.dortA) {
                dort = 0;
            } else if (checkedId == R.id.dortB) {
                dort = 2;
            } else if (checkedId == R.id.dortC) {
                dort = 1;
            }
        }
    };
    private int bes = 0;
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiBes = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            if (checkedId == R.id.besA) {
                bes = 0;
            } else if (checkedId == R.id.besB) {
                bes = 1;
            } else if (checkedId == R.id.besC) {
                bes = 2;
            }
        }
    };
    private int alti = 0;
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiAlti = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            if (checkedId == R.id.altiA) {
                alti = 2;
            } else if (checkedId == R.id.altiB) {
                alti = 1;
            } else if (checkedId == R.id.altiC) {
                alti = 0;
            }
        }
    };
    private int yedi = 0;
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiYedi = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            if (checkedId == R.id.yediA) {
                yedi = 0;
            } else if (checkedId == R.id.yediB) {
                yedi = 2;
            } else if (checkedId == R.id.yediC) {
                yedi = 1;
            }
        }
    };
    private int sekiz = 0;
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiSekiz = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            if (checkedId == R.id.sekizA) {
                sekiz = 2;
            } else if (checkedId == R.id.sekizB) {
                sekiz = 0;
            } else if (checkedId == R.id.sekizC) {
                sekiz = 1;
            }
        }
    };
    private int dokuz = 0;
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiDokuz = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            if (checkedId == R.id.dokuzA) {
                dokuz = 2;
            } else if (checkedId == R.id.dokuzB) {
                dokuz = 1;
            } else if (checkedId == R.id.dokuzC) {
                dokuz = 0;
            }
        }
    };
    private int on = 0;
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiOn = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            if (checkedId == R.id.onA) {
                on = 0;
            } else if (checkedId == R.id.onB) {
                on = 2;
            } else if (checkedId == R.id.onC) {
                on = 1;
            }
        }
    };

    /**
     * Only toplam is used in the shown code: guncelle writes it, and it holds the sum of the ten
     * answer scores.
     */
    private int
            puan = 0,
            toplam = 0,
            A = 0,
            B = 0,
            C = 0,
            D = 0;

    private boolean reklam = false;

    /**
     * Each AdView gets its own request. Its size must be set before loadAd, which is why setAdSize
     * precedes each load.
     */
    private void loadBanner() {
        AdRequest adRequest =
                new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // The anchored adaptive size uses the current orientation's screen width, so it is
        // computed once at load.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        AdRequest adRequest2 =
                new AdRequest.Builder().build();

        AdSize adSize2 = getAdSizeInline();
        adviewInline.setAdSize(adSize2);
        adviewInline.loadAd(adRequest2);
    }

    /**
     * Returns an anchored adaptive banner size for the full screen width in density-independent
     * pixels.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Converts pixels to dp by dividing by density and truncating. For example, 1080 px at
        // density 2.625 gives 411.43, which becomes 411.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Same width calculation as getAdSize, but it requests an inline adaptive size for the second
     * banner.
     */
    private AdSize getAdSizeInline() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);

        // Inline adaptive sizes take the width and let the ad choose its height, unlike the
        // anchored size used for the first banner.
        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this, adWidth);
    }

}
