/*
 * Runs an eleven-question multiple-choice test in which each answer carries a point value, and
 * reports one of fourteen result texts chosen by the total score. Each radio group's listener
 * writes the points for the checked option into its own int field. The forward button checks that
 * every one of those fields is set, calls guncelle to sum them and pick the title and body
 * strings, then shows them in a dialog with share and close actions. Alongside the test, it loads
 * an anchored banner, an inline banner and an interstitial ad. The interstitial is shown when the
 * result dialog is closed, or by chance on Up or Back navigation to the test list.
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

public class test10 extends AppCompatActivity {

    /**
     * Log tag used when the interstitial fails to load.
     */
    static final String TAG = "AskTestleri";

    private int s_resim;
    /**
     * Result title and body chosen by guncelle and read by the result dialog and the share text;
     * they stay null until guncelle has run once.
     */
    String s_baslik, s_puan;

    /**
     * Container for the anchored banner; the AdView is built in code and added to it in onCreate.
     */
    private FrameLayout adContainerView; // Google ads
    private AdView adView; // Google ads
    /**
     * Placeholder for the inline adaptive banner, filled the same way as the anchored one.
     */
    private FrameLayout fl_adplaceholder; // Google ads
    private AdView adviewInline; // Google ads
    /**
     * Stays null until the load callback delivers an ad, and is set back to null if loading fails;
     * every show call checks it first.
     */
    private InterstitialAd mInterstitialAd; // Google ads

    private RadioGroup radioGrupCinsiyet, radioGroupBir, radioGroupIki, radioGroupUc, radioGroupDort, radioGroupBes, radioGroupAlti,
            radioGroupYedi, radioGroupSekiz, radioGroupDokuz, radioGroupOn, radioGroupOnbir, radioGroupOniki, radioGroupOnuc, radioGroupOndort;
    private RadioGroup radioGroupOnbes, radioGroupOnalti, radioGroupOnyedi, radioGroupOnsekiz, radioGroupOndokuz, radioGroupYirmi;

    /**
     * Set to "bos" in onCreate; no other assignment occurs in this class.
     */
    private String cinsiyet;
    /**
     * Per-question points. Zero means the question is still unanswered, because every option the
     * listeners map gives at least 1.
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
     * Sum of the eleven answers, rewritten by each guncelle call.
     */
    private int toplam = 0;
    private int A=0, B=0, C=0, D=0;

    TextView sonuc;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Shows the Up arrow, whose clicks reach onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The layout must be set before any findViewById call below, or the lookups return
        // nothing.
        setContentView(R.layout.activity_test10);


        // Google ads
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(),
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
                        // After a failed load, every later show attempt is skipped, since nothing
                        // in this class requests another interstitial.
                        mInterstitialAd = null;
                    }
                });
        adContainerView = findViewById(R.id.ad_view_container);
        // Both banners are created in code, given the unit id from resources and attached before
        // loadBanner runs, because loadBanner sizes and loads these exact instances.
        adView = new AdView(test10.this);
        adView.setAdUnitId(getString(R.string.banner_id));
        adContainerView.addView(adView);
        fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
        adviewInline = new AdView(this);
        adviewInline.setAdUnitId(getString(R.string.banner_id));
        fl_adplaceholder.addView(adviewInline);
        // Called only after both AdViews exist; called earlier, it would dereference null fields.
        loadBanner();


        // Only the groups for questions one to eleven are looked up here, matching the eleven
        // fields summed in guncelle.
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


        // Each group gets its own listener, because each listener writes to a different score
        // field.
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


        cinsiyet = "bos";


        Button buton = findViewById(R.id.ileri);
        buton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All eleven must be nonzero, meaning every question has a checked option, before
                // a score is computed; otherwise the toast asks for the missing answers.
                if (bir != 0 && iki != 0 && uc != 0 && dort != 0 && bes != 0 && alti != 0 && yedi != 0 && sekiz != 0 && dokuz != 0 && on != 0 && onbir != 0) {
                    // Must run before the builder reads s_baslik and s_puan, or the dialog would
                    // show the previous result or null.
                    guncelle();

                    AlertDialog.Builder sonuctoplam = new AlertDialog.Builder(test10.this);
                    sonuctoplam.setTitle(s_baslik);
                    sonuctoplam.setMessage(s_puan);
                    // Negative button shares the test title, the result label and the result text
                    // through the system chooser; the dialog then closes.
                    sonuctoplam.setNegativeButton("" + getResources().getString(R.string.paylas),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface arg0, int arg1) {
                                    shareMyMessage(getResources().getString(R.string.titletest10) + " " + getResources().getString(R.string.tstsonuc) + "\n\n" + s_baslik + "\n" + s_puan);
                                }
                            });
                    sonuctoplam.setPositiveButton("" + getResources().getString(R.string.kapat),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface di, int i) {

                                    // CLEAR_TOP brings back an existing test list activity and
                                    // removes the activities above it, instead of stacking a new
                                    // copy.
                                    Intent i2 = new Intent(test10.this, testler.class);
                                    i2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(i2);

                                    // Geçiş reklamı yüklendiyse göster
                                    if (mInterstitialAd != null) {
                                        // The interstitial is shown with this activity as host,
                                        // after the navigation intent has been sent.
                                        mInterstitialAd.show(test10.this);
                                    }

                                }
                            });

                    sonuctoplam.show();

                } else {
                    Toast.makeText(getApplicationContext(), ""+getResources().getString(R.string.eksikcevap), Toast.LENGTH_LONG).show();
                }
            }

        });

    }

    /**
     * Sums the eleven answers and maps the total to one of fourteen title and body string pairs.
     * The tiers are contiguous: under 31, 31 to 41, 42 to 50, 51 to 60, 61 to 72, 73 to 84, 85 to
     * 100, 101 to 111, 112 to 122, 123 to 133, 134 to 144, 145 to 160, 161 to 180, and 181 to 213.
     * For example, picking option A everywhere gives 3+10+50+25+12+14+3+10+9+6+4 = 146, which
     * selects tier twelve.
     */
    private void guncelle() {
        toplam = 0;
        // With every question answered, the smallest possible total is 16 and the largest is 212,
        // so the sum stays inside the listed tiers.
        toplam =
                bir + iki + uc + dort + bes + alti + yedi + sekiz + dokuz + on + onbir;
        // Covers totals from the minimum of 16 up to 30.
        if (toplam < 31) {
            s_baslik = "" + getResources().getString(R.string.t10snc1bslk);
            s_puan = "" + getResources().getString(R.string.t10snc1mtn);
        } else if (toplam > 30 && toplam < 42) {
            s_baslik = "" + getResources().getString(R.string.t10snc2bslk);
            s_puan = "" + getResources().getString(R.string.t10snc2mtn);
        } else if (toplam > 41 && toplam < 51) {
            s_baslik = "" + getResources().getString(R.string.t10snc3bslk);
            s_puan = "" + getResources().getString(R.string.t10snc3mtn);
        } else if (toplam > 50 && toplam < 61) {
            s_baslik = "" + getResources().getString(R.string.t10snc4bslk);
            s_puan = "" + getResources().getString(R.string.t10snc4mtn);
        } else if (toplam > 60 && toplam < 73) {
            s_baslik = "" + getResources().getString(R.string.t10snc5bslk);
            s_puan = "" + getResources().getString(R.string.t10snc5mtn);
        } else if (toplam > 72 && toplam < 85) {
            s_baslik = "" + getResources().getString(R.string.t10snc6bslk);
            s_puan = "" + getResources().getString(R.string.t10snc6mtn);
        } else if (toplam > 84 && toplam < 101) {
            s_baslik = "" + getResources().getString(R.string.t10snc7bslk);
            s_puan = "" + getResources().getString(R.string.t10snc7mtn);
        } else if (toplam > 100 && toplam < 112) {
            s_baslik = "" + getResources().getString(R.string.t10snc8bslk);
            s_puan = "" + getResources().getString(R.string.t10snc8mtn);
        } else if (toplam > 111 && toplam < 123) {
            s_baslik = "" + getResources().getString(R.string.t10snc9bslk);
            s_puan = "" + getResources().getString(R.string.t10snc9mtn);
        } else if (toplam > 122 && toplam < 134) {
            s_baslik = "" + getResources().getString(R.string.t10snc10bslk);
            s_puan = "" + getResources().getString(R.string.t10snc10mtn);
        } else if (toplam > 133 && toplam < 145) {
            s_baslik = "" + getResources().getString(R.string.t10snc11bslk);
            s_puan = "" + getResources().getString(R.string.t10snc11mtn);
        } else if (toplam > 144 && toplam < 161) {
            s_baslik = "" + getResources().getString(R.string.t10snc12bslk);
            s_puan = "" + getResources().getString(R.string.t10snc12mtn);
        } else if (toplam > 160 && toplam < 181) {
            s_baslik = "" + getResources().getString(R.string.t10snc13bslk);
            s_puan = "" + getResources().getString(R.string.t10snc13mtn);
        } else if (toplam > 180 && toplam <= 213) {
            s_baslik = "" + getResources().getString(R.string.t10snc14bslk);
            s_puan = "" + getResources().getString(R.string.t10snc14mtn);
        } else {
            // Any total outside every listed range falls back to the seventh tier's texts.
            s_baslik = "" + getResources().getString(R.string.t10snc7bslk);
            s_puan = "" + getResources().getString(R.string.t10snc7mtn);
        }
    }
    // paylaş kısmı
    protected void shareMyMessage(String msg) {
        // Plain-text ACTION_SEND wrapped in a chooser, so the user picks the target app each time.
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_TEXT, msg);
        startActivity(Intent.createChooser(intent, ""+getResources().getString(R.string.pyls_mesaj)));
    }

    /**
     * Maps options A to D of question one to 3, 6, 9 and 1. A later choice overwrites the earlier
     * value, and an id not listed leaves it unchanged.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiBir
            = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.birA) {
                bir = 3;
            } else if (checkedId == R.id.birB) {
                bir = 6;
            } else if (checkedId == R.id.birC) {
                bir = 9;
            } else if (checkedId == R.id.birD) {
                bir = 1;
            }
        }
    };
    /**
     * Question two has six options, scored 10, 8, 6, 4, 2 and 1 from A to F.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiIki
            = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.ikiA) {
                iki = 10;
            } else if (checkedId == R.id.ikiB) {
                iki = 8;
            } else if (checkedId == R.id.ikiC) {
                iki = 6;
            } else if (checkedId == R.id.ikiD) {
                iki = 4;
            } else if (checkedId == R.id.ikiE) {
                iki = 2;
            } else if (checkedId == R.id.ikiF) {
                iki = 1;
            }
        }
    };
    /**
     * Question three weighs most: option B gives 100 of the possible 212, so it alone places a
     * total in at least the eighth tier.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiUc
            = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.ucA) {
                uc = 50;
            } else if (checkedId == R.id.ucB) {
                uc = 100;
            } else if (checkedId == R.id.ucC) {
                uc = 25;
            } else if (checkedId == R.id.ucD) {
                uc = 1;
            }
        }
    };
    /**
     * Six options scored 25, 20, 10, 15, 5 and 1; the order is not monotonic, since D scores more
     * than C.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiDort
            = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.dortA) {
                dort = 25;
            } else if (checkedId == R.id.dortB) {
                dort = 20;
            } else if (checkedId == R.id.dortC) {
                dort = 10;
            } else if (checkedId == R.id.dortD) {
                dort = 15;
            } else if (checkedId == R.id.dortE) {
                dort = 5;
            } else if (checkedId == R.id.dortF) {
                dort = 1;
            }
        }
    };
    /**
     * Four options scored 12, 2, 6 and 8.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiBes
            = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.besA) {
                bes = 12;
            } else if (checkedId == R.id.besB) {
                bes = 2;
            } else if (checkedId == R.id.besC) {
                bes = 6;
            } else if (checkedId == R.id.besD) {
                bes = 8;
            }
        }
    };
    /**
     * Five options scored 14, 10, 6, 8 and 2; the lowest here is 2, not 1.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiAlti
            = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.altiA) {
                alti = 14;
            } else if (checkedId == R.id.altiB) {
                alti = 10;
            } else if (checkedId == R.id.altiC) {
                alti = 6;
            } else if (checkedId == R.id.altiD) {
                alti = 8;
            } else if (checkedId == R.id.altiE) {
                alti = 2;
            }
        }
    };
    /**
     * Four options scored 3, 5, 2 and 1.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiYedi
            = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.yediA) {
                yedi = 3;
            } else if (checkedId == R.id.yediB) {
                yedi = 5;
            } else if (checkedId == R.id.yediC) {
                yedi = 2;
            } else if (checkedId == R.id.yediD) {
                yedi = 1;
            }
        }
    };
    /**
     * Five options scored 10, 15, 7, 5 and 2.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiSekiz
            = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.sekizA) {
                sekiz = 10;
            } else if (checkedId == R.id.sekizB) {
                sekiz = 15;
            } else if (checkedId == R.id.sekizC) {
                sekiz = 7;
            } else if (checkedId == R.id.sekizD) {
                sekiz = 5;
            } else if (checkedId == R.id.sekizE) {
                sekiz = 2;
            }
        }
    };
    /**
     * Only three options, scored 9, 3 and 6, so this question adds at least 3.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiDokuz
            = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.dokuzA) {
                dokuz = 9;
            } else if (checkedId == R.id.dokuzB) {
                dokuz = 3;
            } else if (checkedId == R.id.dokuzC) {
                dokuz = 6;
            }
        }
    };
    /**
     * Five options scored 6, 4, 9, 1 and 2.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiOn
            = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.onA) {
                on = 6;
            } else if (checkedId == R.id.onB) {
                on = 4;
            } else if (checkedId == R.id.onC) {
                on = 9;
            } else if (checkedId == R.id.onD) {
                on = 1;
            } else if (checkedId == R.id.onE) {
                on = 2;
            }
        }
    };
    /**
     * Four options scored 4 down to 1.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiOnbir
            = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.onbirA) {
                onbir = 4;
            } else if (checkedId == R.id.onbirB) {
                onbir = 3;
            } else if (checkedId == R.id.onbirC) {
                onbir = 2;
            } else if (checkedId == R.id.onbirD) {
                onbir = 1;
            }
        }
    };
    private int puan = 0;


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation returns to the test list with CLEAR_TOP. It still falls through to the
        // superclass call, whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(this, testler.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            Random random = new Random();
            // nextInt(8) yields 0 to 7, so matching 5 shows the interstitial on about one
            // navigation in eight, and only if an ad is loaded.
            int sayi = random.nextInt(8);
            if (sayi==5) { // rastgele geçiş reklamları için
                showInterstitial();
            }
        }
        return super.onOptionsItemSelected(item);
    }
    // geri tuşuna basıldığında
    @Override
    public void onBackPressed() {
        // The superclass call finishes this activity first; the explicit intent then brings the
        // test list to the front with CLEAR_TOP.
        super.onBackPressed();
        Intent intent2 = new Intent(this, testler.class);
        intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent2);
        Random random = new Random();
        // Same one-in-eight draw as Up navigation.
        int sayi = random.nextInt(8);
        if (sayi==5) { // rastgele geçiş reklamları için
            showInterstitial();
        }
    }

    // rastgele geçiş reklamları için
    public void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd != null) {
            // Shows the loaded ad; the reference is not cleared here, so later calls reuse the
            // same object.
            mInterstitialAd.show(this);
        }
    }


    /**
     * The ad size must be set on each AdView before loadAd. Both banners get separate requests and
     * sizes, computed from the current screen width.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);


        AdRequest adInlineRequest = new AdRequest.Builder().build();
        AdSize inlineAdSize = getAdSizeInline();
        adviewInline.setAdSize(inlineAdSize);
        adviewInline.loadAd(adInlineRequest);
    }

    // banner reklam
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        // Converts the screen width from pixels to density-independent pixels, which the adaptive
        // size API expects. For example, 1080 px at density 2.625 gives 411 dp after truncation.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The int cast truncates toward zero rather than rounding.
        int adWidth = (int) (widthPixels / density);

        // Kompakt bir çapa uyarlanabilir pankart döndür genişlik.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    // satır içi reklam
    private AdSize getAdSizeInline() {
        // Same width calculation as getAdSize, but returns an inline adaptive size, whose height
        // can vary with the ad, instead of an anchored one.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // The inline size is tied to the current orientation, so it is only computed when
        // loadBanner runs from onCreate.
        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this, adWidth);
    }
}
