/*
 * Runs an eight-question quiz. Each answered radio group stores a point value, a gender choice
 * selects which set of result strings and icon apply, and a forward button totals the points into
 * a result band shown in a dialog. The listeners write into shared int fields where 99 means
 * unanswered. guncelle reads those fields plus cinsiyet to fill s_baslik, s_puan and s_resim, so
 * it must run after a gender is chosen and before the dialog is built. The dialog can share the
 * result as plain text or return to the testler screen, and leaving by the close button, back or
 * home may show a preloaded full-screen ad. Two adaptive banners are sized from the screen width
 * and loaded while the screen is created.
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

public class test7 extends AppCompatActivity {
    /**
     * Only the gender group and the first eight question groups are looked up and given listeners
     * in onCreate.
     */
    private RadioGroup radioGrupCinsiyet, radioGroupBir, radioGroupIki, radioGroupUc, radioGroupDort, radioGroupBes;
    private RadioGroup radioGroupAlti, radioGroupYedi, radioGroupSekiz, radioGroupDokuz, radioGroupOn, radioGroupOnbir;
    private RadioGroup radioGroupOniki, radioGroupOnuc, radioGroupOndort, radioGroupOnbes, radioGroupOnalti, radioGroupOnyedi;
    private RadioGroup radioGroupOnsekiz, radioGroupOndokuz, radioGroupYirmi;

    /**
     * Points for the eight questions; 99 marks a question with no choice yet, and the ileri
     * handler refuses to total while any of the eight still holds it.
     */
    private int bir = 99, iki = 99, uc = 99, dort = 99, bes = 99, alti = 99, yedi = 99, sekiz = 99, dokuz = 0, on = 0,
            onbir = 0, oniki = 0, onuc = 0, ondort = 0, onbes = 0, onalti = 0, onyedi = 0, onsekiz = 0, ondokuz = 0, yirmi = 0;
    /**
     * Holds bos until a gender is picked, then erkek or kadin; guncelle compares against these
     * exact strings.
     */
    private String cinsiyet;

    /**
     * Result title and message filled by guncelle and read both by the dialog and by the share
     * text; s_resim is the drawable id used as the dialog icon.
     */
    String s_baslik, s_puan;
    private int s_resim;
    TextView sonuc;

    /**
     * Sum of the eight question scores, overwritten on every guncelle call.
     */
    private int toplam = 0;
    private int A = 0, B = 0, C = 0, D = 0;

//reklam bilgileri
    private AdView adView,adviewInline;
    /**
     * Null until the load callback delivers an ad, and set back to null if loading fails.
     */
    private InterstitialAd mInterstitialAd;
    private FrameLayout fl_adplaceholder;
    private FrameLayout adContainerView;
    static final String TAG = "AskTestleri";

    /**
     * Picking a gender recomputes the result strings and icon at once; the cleared strings are
     * overwritten by guncelle for either gender, and the ileri handler recomputes again so later
     * answer changes are included.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiCinsiyet = new RadioGroup.OnCheckedChangeListener() {
        public void onCheckedChanged(RadioGroup radioGroup, int secilenId) {
            if (secilenId == R.id.erkek) {
                cinsiyet = "erkek";
                s_baslik = "";
                s_puan="";
                guncelle();
            } else if (secilenId == R.id.kadin) {
                cinsiyet = "kadin";
                s_baslik = "";
                s_puan="";
                guncelle();
            }
        }
    };

    /**
     * Each question listener maps the checked option id to its points; here options A to D give 10
     * to 40, so any choice replaces the 99 marker.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiBir = new RadioGroup.OnCheckedChangeListener() {
        public void onCheckedChanged(RadioGroup radioGroup, int secilenId) {
            if (secilenId == R.id.birA) {
                bir = 10;
            } else if (secilenId == R.id.birB) {
                bir = 30;
            } else if (secilenId == R.id.birC) {
                bir = 40;
            } else if (secilenId == R.id.birD) {
                bir = 20;
            }
        }
    };

    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiIki = new RadioGroup.OnCheckedChangeListener() {
        public void onCheckedChanged(RadioGroup radioGroup, int secilenId) {
            if (secilenId == R.id.ikiA) {
                iki = 40;
            } else if (secilenId == R.id.ikiB) {
                iki = 30;
            } else if (secilenId == R.id.ikiC) {
                iki = 20;
            } else if (secilenId == R.id.ikiD) {
                iki = 50;
            } else if (secilenId == R.id.ikiE) {
                iki = 10;
            }
        }
    };

    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiUc = new RadioGroup.OnCheckedChangeListener() {
        public void onCheckedChanged(RadioGroup radioGroup, int secilenId) {
            if (secilenId == R.id.ucA) {
                uc = 20;
            } else if (secilenId == R.id.ucB) {
                uc = 10;
            } else if (secilenId == R.id.ucC) {
                uc = 30;
            } else if (secilenId == R.id.ucD) {
                uc = 40;
            } else if (secilenId == R.id.ucE) {
                uc = 50;
            }
        }
    };

    /**
     * The fourth question has seven options; A and E both give 10 and C gives 0, so this answer
     * can add nothing to the total.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiDort = new RadioGroup.OnCheckedChangeListener() {
        public void onCheckedChanged(RadioGroup radioGroup, int secilenId) {
            if (secilenId == R.id.dortA) {
                dort = 10;
            } else if (secilenId == R.id.dortB) {
                dort = 40;
            } else if (secilenId == R.id.dortC) {
                dort = 0;
            } else if (secilenId == R.id.dortD) {
                dort = 30;
            } else if (secilenId == R.id.dortE) {
                dort = 10;
            } else if (secilenId == R.id.dortF) {
                dort = 20;
            } else if (secilenId == R.id.dortG) {
                dort = 50;
            }
        }
    };

    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiBes = new RadioGroup.OnCheckedChangeListener() {
        public void onCheckedChanged(RadioGroup radioGroup, int secilenId) {
            if (secilenId == R.id.besA) {
                bes = 50;
            } else if (secilenId == R.id.besB) {
                bes = 40;
            } else if (secilenId == R.id.besC) {
                bes = 10;
            } else if (secilenId == R.id.besD) {
                bes = 20;
            } else if (secilenId == R.id.besE) {
                bes = 30;
            }
        }
    };


    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiAlti = new RadioGroup.OnCheckedChangeListener() {
        public void onCheckedChanged(RadioGroup radioGroup, int secilenId) {
            if (secilenId == R.id.altiA) {
                alti = 40;
            } else if (secilenId == R.id.altiB) {
                alti = 30;
            } else if (secilenId == R.id.altiC) {
                alti = 10;
            } else if (secilenId == R.id.altiD) {
                alti = 50;
            } else if (secilenId == R.id.altiE) {
                alti = 20;
            }
        }
    };

    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiYedi = new RadioGroup.OnCheckedChangeListener() {
        public void onCheckedChanged(RadioGroup radioGroup, int secilenId) {
            if (secilenId == R.id.yediA) {
                yedi = 20;
            } else if (secilenId == R.id.yediB) {
                yedi = 40;
            } else if (secilenId == R.id.yediC) {
                yedi = 10;
            } else if (secilenId == R.id.yediD) {
                yedi = 30;
            }
        }
    };


    /**
     * Option D gives 0; together with dort C this sets the lowest reachable total at 60
     * (10+10+10+0+10+10+10+0).
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiSekiz = new RadioGroup.OnCheckedChangeListener() {
        public void onCheckedChanged(RadioGroup radioGroup, int secilenId) {
            if (secilenId == R.id.sekizA) {
                sekiz = 30;
            } else if (secilenId == R.id.sekizB) {
                sekiz = 50;
            } else if (secilenId == R.id.sekizC) {
                sekiz = 10;
            } else if (secilenId == R.id.sekizD) {
                sekiz = 0;
            } else if (secilenId == R.id.sekizE) {
                sekiz = 40;
            } else if (secilenId == R.id.sekizF) {
                sekiz = 20;
            }
        }
    };


    private int puan=0;
    /**
     * The layout is set before any findViewById. The interstitial load is started, both banners
     * are attached and loaded, then the nine radio groups and the forward button are wired.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_test7);
        //reklam ile ilgili ayarlar
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, so the ad may still be missing when the user leaves; every show
        // call checks mInterstitialAd for null first.
        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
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
                        // With the reference cleared, the later null checks simply skip showing an
                        // ad.
                        mInterstitialAd = null;
                    }
                });

        // Both banners use the banner_id unit; each AdView is created and added to its placeholder
        // here, and loadBanner later needs both fields already assigned.
        adContainerView = findViewById(R.id.ad_view_container);
        // Create an AdView and set the ad unit ID on it.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_id));
        adContainerView.addView(adView);

        fl_adplaceholder = findViewById(R.id.fl_adplaceholder);

// AdView oluştur ve içeriğini dolduracak yere kaydet
        adviewInline = new AdView(this);
        adviewInline.setAdUnitId(getString(R.string.banner_id));
        fl_adplaceholder.addView(adviewInline);

        // banner reklam bilgilerini yükle ve reklam göster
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


        // Reassigns the unanswered marker, so each fresh onCreate starts with all eight questions
        // counted as unanswered until their groups report a choice.
        bir = 99;
        iki = 99;
        uc = 99;
        dort = 99;
        bes = 99;
        alti = 99;
        yedi = 99;
        sekiz = 99;

        radioGrupCinsiyet.setOnCheckedChangeListener(radioGroupOlayIsleyicisiCinsiyet);
        radioGroupBir.setOnCheckedChangeListener(radioGroupOlayIsleyicisiBir);
        radioGroupIki.setOnCheckedChangeListener(radioGroupOlayIsleyicisiIki);
        radioGroupUc.setOnCheckedChangeListener(radioGroupOlayIsleyicisiUc);
        radioGroupDort.setOnCheckedChangeListener(radioGroupOlayIsleyicisiDort);
        radioGroupBes.setOnCheckedChangeListener(radioGroupOlayIsleyicisiBes);
        radioGroupAlti.setOnCheckedChangeListener(radioGroupOlayIsleyicisiAlti);
        radioGroupYedi.setOnCheckedChangeListener(radioGroupOlayIsleyicisiYedi);
        radioGroupSekiz.setOnCheckedChangeListener(radioGroupOlayIsleyicisiSekiz);

        // Set before the button can be pressed, so the equals calls in the handler and in guncelle
        // never see null.
        cinsiyet = "bos";
        final Button ileri = findViewById(R.id.ileri);

        ileri.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Any 99 means a missing answer; this check returns before the gender test, so the
                // missing-answer message wins when both are missing.
                if ((bir == 99) || (iki == 99) || (uc == 99) || (dort == 99) || (bes == 99) || (alti == 99) || (yedi == 99) || (sekiz == 99)) {
                    Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.eksikcevap), Toast.LENGTH_LONG).show();
                    return;
                } else {
                    // Without a gender guncelle would leave the strings and icon unset, so the
                    // dialog is not built.
                    if (cinsiyet.equals("bos")) {
                        Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.eksikcinsiyet), Toast.LENGTH_LONG).show();
                    } else {
                        // Recomputed here because answers may have changed since the gender
                        // listener last ran.
                        guncelle();
                        AlertDialog.Builder alert = new AlertDialog.Builder(test7.this);
                        alert.setTitle(s_baslik);
                        alert.setIcon(s_resim);
                        alert.setMessage(s_puan);

                        // The negative button is used for sharing, and the positive button for
                        // closing; both close the dialog when tapped.
                        alert.setNegativeButton("" + getResources().getString(R.string.paylas), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Share text is the test title, the result label, a blank line,
                                // then the result title and message on separate lines.
                                String shareBody = getResources().getString(R.string.titletest7) + " " + getResources().getString(R.string.tstsonuc) + "\n\n" + s_baslik + "\n" + s_puan;
                                shareMyMessage(shareBody);

                            }
                        });

                        alert.setPositiveButton("" + getResources().getString(R.string.kapat), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                Intent i = new Intent(test7.this, testler.class);
                                // With CLEAR_TOP, if testler is already in the task, the
                                // activities above it, this one included, are removed instead of a
                                // new copy being stacked on top.
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);
                                // The ad is shown after the navigation starts, and only when the
                                // load callback has stored one.
                                if (mInterstitialAd != null) {
                                    mInterstitialAd.show(test7.this);
                                }
                            }
                        });
                        alert.show();

                    }

                }
            }
        });
    }

    /**
     * Sums the scores and picks the result strings and icon for the chosen gender; with bos
     * neither branch runs and the fields keep their previous values.
     */
    private void guncelle() {
        // With every option A chosen the sum is 10+40+20+10+50+40+20+30 = 220. The highest
        // reachable total is 40+50+50+50+50+50+40+50 = 380, which is where the last band ends.
        toplam = bir + iki + uc + dort + bes + alti + yedi + sekiz;
        if (cinsiyet.equals("erkek")) {
            s_resim = R.drawable.erkek;
            // Bands are chosen by comparisons on the total, lowest band first; a total that no
            // branch matches falls to the else and gets the third result.
            if (toplam < 121) {
                s_baslik = "" + getResources().getString(R.string.t7snce1bslk);
                s_puan = "" + getResources().getString(R.string.t7snce1mtn);
            } else if (toplam > 120 && toplam < 191) {
                s_baslik = "" + getResources().getString(R.string.t7snce2bslk);
                s_puan = "" + getResources().getString(R.string.t7snce2mtn);
            } else if (toplam > 190 && toplam < 241) {
                s_baslik = "" + getResources().getString(R.string.t7snce3bslk);
                s_puan = "" + getResources().getString(R.string.t7snce3mtn);
            } else if (toplam > 241 && toplam < 311) {
                s_baslik = "" + getResources().getString(R.string.t7snce4bslk);
                s_puan = "" + getResources().getString(R.string.t7snce4mtn);
            } else if (toplam > 310 && toplam <= 380) {
                s_baslik = "" + getResources().getString(R.string.t7snce5bslk);
                s_puan = "" + getResources().getString(R.string.t7snce5mtn);
            } else {
                // The else reuses the third-band strings rather than a separate text.
                s_baslik = "" + getResources().getString(R.string.t7snce3bslk);
                s_puan = "" + getResources().getString(R.string.t7snce3mtn);
            }
        } else if (cinsiyet.equals("kadin")) {
            s_resim = R.drawable.kadin;
            // For kadin the bands are below 121, 121 to 190, 191 to 240, 241 to 310 and 311 to
            // 380, so the total of 220 from all A answers selects the third kadin result.
            if (toplam < 121) {
                s_baslik = "" + getResources().getString(R.string.t7snck1bslk);
                s_puan = "" + getResources().getString(R.string.t7snck1mtn);
            } else if (toplam > 120 && toplam < 191) {
                s_baslik = "" + getResources().getString(R.string.t7snck2bslk);
                s_puan = "" + getResources().getString(R.string.t7snck2mtn);
            } else if (toplam > 190 && toplam < 241) {
                s_baslik = "" + getResources().getString(R.string.t7snck3bslk);
                s_puan = "" + getResources().getString(R.string.t7snck3mtn);
            } else if (toplam > 240 && toplam < 311) {
                s_baslik = "" + getResources().getString(R.string.t7snck4bslk);
                s_puan = "" + getResources().getString(R.string.t7snck4mtn);
            } else if (toplam > 310 && toplam <= 380) {
                s_baslik = "" + getResources().getString(R.string.t7snck5bslk);
                s_puan = "" + getResources().getString(R.string.t7snck5mtn);
            } else {
                s_baslik = "" + getResources().getString(R.string.t7snck3bslk);
                s_puan = "" + getResources().getString(R.string.t7snck3mtn);
            }
        }

    }

    /**
     * Sends the text through a standard plain-text ACTION_SEND intent wrapped in a chooser, so the
     * user picks the target app and the chooser title comes from pyls_mesaj.
     */
    protected void shareMyMessage(String message) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");


        i.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(i, "" + getResources().getString(R.string.pyls_mesaj)));
    }

    /**
     * The up arrow enabled in onCreate arrives as android.R.id.home; it navigates to testler the
     * same way as the close button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(test7.this, testler.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

            Random rastgele = new Random();
            // nextInt(8) returns 0 to 7, so comparing with 5 shows the ad on about one exit in
            // eight, and only if one has loaded.
            int n = rastgele.nextInt(8);
            if (n == 5)
                showInterstitial();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        // super runs first and by default finishes this activity; the intent to testler is then
        // started from the finishing activity.
        super.onBackPressed();

        Intent intent = new Intent(test7.this, testler.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        Random rastgele = new Random();
        int n = rastgele.nextInt(8);
        if (n == 5)
            showInterstitial();

    }

    /**
     * Shared by the back and home paths; does nothing while no interstitial has loaded.
     */
    public void showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
    }


    /**
     * Each banner gets its own request, and each size is set before its loadAd call, since an
     * AdView needs its size before loading.
     */
    private void loadBanner() {

        // Yeni bir AdRequest oluştur
        AdRequest adRequest =
                new AdRequest.Builder().build();

        // AdView boyutunu ayarla
        AdSize adSize = getAdSize();
        // Anchored adaptive size for the banner container, computed from the current orientation's
        // width.
        adView.setAdSize(adSize);

        // AdView'i yükle
        adView.loadAd(adRequest);
        // yeni adRequest oluştur
        AdRequest adRequestInLine =
                new AdRequest.Builder().build();
// AdView boyutunu satır içi reklam boyutuna göre ayarla.
        AdSize adSizeInLine = getAdSizeInline();
        // Inline adaptive size for the second banner, whose height can change with the ad served.
        adviewInline.setAdSize(adSizeInLine);
// AdView'i yükle.
        adviewInline.loadAd(adRequestInLine);
    }

    /**
     * Computes the width in dp that the adaptive size helpers expect, taken from the full display
     * width and not from the container.
     */
    private AdSize getAdSize() {
        // Adaptif bir Banner reklam boyutunu belirlemek için reklam çerçevesine ait olan genişliği hesapla
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixels divided by density gives dp, truncated by the cast; for example 1080 px at
        // density 2.625 gives 411.43, stored as 411.
        int adWidth = (int) (widthPixels / density);

        // Mevcut yön için adaptif reklam boyutunu belirlemek ve döndürmek.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Same dp width calculation as getAdSize, but returns an inline adaptive size for the second
     * banner.
     */
    private AdSize getAdSizeInline() {

        // Satır içi bir Banner reklam boyutunu belirlemek için reklam çerçevesine ait olan genişliği hesapla.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Mevcut yön için adaptif reklam boyutunu belirlemek ve döndürmek.
        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this, adWidth);
    }


}
