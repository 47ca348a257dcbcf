/*
 * Runs an eight-question quiz screen with ads. Each of eight radio groups has its own listener,
 * which stores the point value (10 to 50) of the chosen option in a separate int field; 0 means
 * not yet answered. The ileri button blocks progress while any field is 0. Otherwise guncelle adds
 * the points into toplam and picks a title and message pair by score band, which an AlertDialog
 * shows with share and close buttons. onCreate also starts an interstitial load and two adaptive
 * banners; the interstitial is shown after the dialog is closed or, with a 1-in-8 chance, when the
 * user leaves by Up or Back.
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
 * Holds all quiz and ad state as instance fields. The checked-change listeners write these fields
 * and the ileri click handler reads them.
 */
public class test3 extends AppCompatActivity {
    /**
     * adView fills ad_view_container with an anchored adaptive banner, and adviewInline fills
     * fl_adplaceholder with an inline adaptive banner. Both are created in onCreate and sized and
     * loaded in loadBanner.
     */
    private AdView adView,adviewInline;
    static final String TAG = "AskTestleri";
    private FrameLayout adContainerView, fl_adplaceholder;
    TextView sonuc;
    /**
     * s_baslik and s_puan are filled by guncelle just before the dialog reads them. The share
     * button reads them again later, so they keep the last computed result until the next ileri
     * press.
     */
    String s_baslik; //değişken olarak dışarıya açtık
    String s_puan;
    private int s_resim;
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
    private RadioGroup radioGrupCinsiyet;
    /**
     * bir through sekiz hold the points of the option chosen in the matching group. 0 is the
     * unanswered marker that the ileri check tests for, so no option may map to 0.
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
    /**
     * Null until onAdLoaded runs, and reset to null on a failed load. Every show site checks it
     * first, so an ad that has not arrived is simply skipped.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Sum of the eight answer fields, recomputed on each guncelle call. Because every answer is 10
     * to 50, a complete quiz gives 80 to 400.
     */
    private int toplam=0;
    private int A=0;
    private int B=0;
    private int C=0;
    private int D=0;

    private String cinsiyet;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before anything else. The getSupportActionBar call below needs an AppCompat
        // theme that has an action bar; otherwise it returns null and enabling the Up arrow
        // throws.
        super.onCreate(savedInstanceState);
        //ActionBar eklemek için
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //ActionBar ekledik
        setContentView(R.layout.activity_test3);
        // This request is used only for the interstitial; loadBanner builds its own requests for
        // the two banners.
        AdRequest adRequest = new AdRequest.Builder().build();

        // The load is asynchronous, so onCreate continues at once. If the user closes the dialog
        // or presses Back before onAdLoaded, mInterstitialAd is still null and no ad is shown.
        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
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
                        // Clearing the reference makes the null checks in showInterstitial and the
                        // close button skip an ad that failed to load.
                        mInterstitialAd = null;
                    }
                });

        // Both AdViews must be created and added to their containers before loadBanner runs,
        // because it sets their sizes and starts loading on these fields.
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_id));
        adContainerView.addView(adView);

        fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
        adviewInline = new AdView(this);
        // Both banners use the same banner_id unit string from resources.
        adviewInline.setAdUnitId(getString(R.string.banner_id));
        fl_adplaceholder.addView(adviewInline);


        loadBanner();
        // Only these eight groups are looked up and wired. They match the eight fields that ileri
        // checks and guncelle sums.
        radioGroupBir = findViewById(R.id.radioGrupBir);
        radioGroupIki = findViewById(R.id.radioGrupIki);
        radioGroupUc = findViewById(R.id.radioGrupUc);
        radioGroupDort = findViewById(R.id.radioGrupDort);
        radioGroupBes = findViewById(R.id.radioGrupBes);
        radioGroupAlti = findViewById(R.id.radioGrupAlti);
        radioGroupYedi = findViewById(R.id.radioGrupYedi);
        radioGroupSekiz = findViewById(R.id.radioGrupSekiz);
        // Each group gets its own listener, because each one writes a different field and gives
        // points to its options in a different order.
        radioGroupBir.setOnCheckedChangeListener(radioGroupOlayIsleyicisiBir);
        radioGroupIki.setOnCheckedChangeListener(radioGroupOlayIsleyicisiIki);
        radioGroupUc.setOnCheckedChangeListener(radioGroupOlayIsleyicisiUc);
        radioGroupDort.setOnCheckedChangeListener(radioGroupOlayIsleyicisiDort);
        radioGroupBes.setOnCheckedChangeListener(radioGroupOlayIsleyicisiBes);
        radioGroupAlti.setOnCheckedChangeListener(radioGroupOlayIsleyicisiAlti);
        radioGroupYedi.setOnCheckedChangeListener(radioGroupOlayIsleyicisiYedi);
        radioGroupSekiz.setOnCheckedChangeListener(radioGroupOlayIsleyicisiSekiz);

        cinsiyet = "bos";

        Button ileri = findViewById(R.id.ileri);
        ileri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If any field is still 0, only the toast appears. For example, with seven groups
                // answered one field stays 0, and no result is computed.
                if (bir==0||iki==0||uc==0||dort==0||
                        bes==0||alti==0||yedi==0||sekiz==0)
                {
                    Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.eksikcevap), Toast.LENGTH_LONG).show();
                }
                else {
                    // guncelle must run before the builder reads s_baslik and s_puan. Otherwise
                    // the dialog would show the previous result, or null on the first press.
                    guncelle();
                    AlertDialog.Builder builder = new AlertDialog.Builder(test3.this);
                    builder.setTitle(s_baslik);
                    builder.setMessage(s_puan);
                    // The shared text is the test title and a result label, then a blank line,
                    // then the same title and message the dialog shows, each on its own line.
                    builder.setNegativeButton(""+ getResources().getString(R.string.paylas), new DialogInterface.OnClickListener() { // s_baslik ve s_puan değerleri AlertDialog içine gönderilecek.
                        public void onClick(DialogInterface dialog, int id) {
                            // Paylaş butonuna basıldı
                            shareMyMessage(getResources().getString(R.string.titletest3)+" "+ getResources().getString(R.string.tstsonuc)+"\n\n"+s_baslik+"\n"+s_puan);
                        }
                    });
                    // Close starts testler with FLAG_ACTIVITY_CLEAR_TOP. If testler is already in
                    // the task, the activities above it, including this one, are finished. After
                    // that, the interstitial is shown if one has loaded.
                    builder.setPositiveButton(""+ getResources().getString(R.string.kapat), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Kapat butonu
                            Intent intent = new Intent(test3.this, testler.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(test3.this);
                            }

                        }
                    });
                    // AlertDialog buttons dismiss the dialog by default, so each button handler
                    // only does its own action.
                    builder.show();
                }

            }

        });
    }

    /**
     * For radioGroupBir, options A to E give 30, 40, 20, 10, 50. Any other id, such as the -1 that
     * RadioGroup sends when its check is cleared, leaves bir unchanged.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiBir =
            new RadioGroup.OnCheckedChangeListener() {
                //! Kullanıcı bir radyo düğmesini tıkladığında çağrılır
                /*!
                 \param grup Düzenlenen radyo düğmesini barındıran grup
                 \param IdSec RadioGroup'taki seçili radyo düğmesinin ID'si
                 */
                public void onCheckedChanged(
                        RadioGroup grup, int IdSec) {
                    if (IdSec == R.id.birA)
                    {
                        bir = 30;
                    } else if (IdSec
                            == R.id.birB) {
                        bir = 40;
                    } else if (IdSec
                            == R.id.birC) {
                        bir = 20;
                    } else if (IdSec
                            == R.id.birD) {
                        bir = 10;
                    } else if (IdSec
                            == R.id.birE) {
                        bir = 50;
                    }
                }
            };
    /**
     * For radioGroupIki, options A to E give 40, 20, 50, 10, 30. Changing the choice simply
     * overwrites iki, so only the last selection counts.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiIki =
            new RadioGroup.OnCheckedChangeListener() {
                //! Kullanıcı bir radyo düğmesini tıkladığında çağrılır
                /*!
                 \param grup Düzenlenen radyo düğmesini barındıran grup
                 \param IdSec RadioGroup'taki seçili radyo düğmesinin ID'si
                 */
                public void onCheckedChanged(
                        RadioGroup grup, int IdSec) {
                    if (IdSec == R.id.ikiA)
                    {
                        iki = 40;
                    } else if (IdSec
                            == R.id.ikiB) {
                        iki = 20;
                    } else if (IdSec
                            == R.id.ikiC) {
                        iki = 50;
                    } else if (IdSec
                            == R.id.ikiD) {
                        iki = 10;
                    } else if (IdSec
                            == R.id.ikiE) {
                        iki = 30;
                    }
                }
            };
    /**
     * For radioGroupUc, options A to E give 40, 30, 20, 10, 50.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiUc =
            new RadioGroup.OnCheckedChangeListener() {
                //! Kullanıcı bir radyo düğmesini tıkladığında çağrılır
                /*!
                 \param grup Düzenlenen radyo düğmesini barındıran grup
                 \param IdSec RadioGroup'taki seçili radyo düğmesinin ID'si
                 */
                public void onCheckedChanged(
                        RadioGroup grup, int IdSec) {
                    if (IdSec == R.id.ucA)
                    {
                        uc = 40;
                    } else if (IdSec
                            == R.id.ucB) {
                        uc = 30;
                    } else if (IdSec
                            == R.id.ucC) {
                        uc = 20;
                    } else if (IdSec
                            == R.id.ucD) {
                        uc = 10;
                    } else if (IdSec
                            == R.id.ucE) {
                        uc = 50;
                    }
                }
            };
    /**
     * radioGroupDort has only four option ids, A to D, worth 10, 30, 50, 40. No option here gives
     * 20, but the quiz range of 80 to 400 still holds.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiDort =
            new RadioGroup.OnCheckedChangeListener() {
                //! Kullanıcı bir radyo düğmesini tıkladığında çağrılır
                /*!
                 \param grup Düzenlenen radyo düğmesini barındıran grup
                 \param IdSec RadioGroup'taki seçili radyo düğmesinin ID'si
                 */
                public void onCheckedChanged(
                        RadioGroup grup, int IdSec) {
                    if (IdSec == R.id.dortA)
                    {
                        dort = 10;
                    } else if (IdSec
                            == R.id.dortB) {
                        dort = 30;
                    } else if (IdSec
                            == R.id.dortC) {
                        dort =50;
                    } else if (IdSec
                            == R.id.dortD) {
                        dort = 40;
                    }
                }
            };
    /**
     * For radioGroupBes, options A to E give 40, 20, 10, 30, 50.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiBes =
            new RadioGroup.OnCheckedChangeListener() {
                //! Kullanıcı bir radyo düğmesini tıkladığında çağrılır
                /*!
                 \param grup Düzenlenen radyo düğmesini barındıran grup
                 \param IdSec RadioGroup'taki seçili radyo düğmesinin ID'si
                 */
                public void onCheckedChanged(
                        RadioGroup grup, int IdSec) {
                    if (IdSec == R.id.besA)
                    {
                        bes = 40;
                    } else if (IdSec
                            == R.id.besB) {
                        bes = 20;
                    } else if (IdSec
                            == R.id.besC) {
                        bes = 10;
                    } else if (IdSec
                            == R.id.besD) {
                        bes = 30;
                    } else if (IdSec
                            == R.id.besE) {
                        bes = 50;
                    }
                }
            };
    /**
     * For radioGroupAlti, options A to E give 20, 10, 40, 50, 30.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiAlti =
            new RadioGroup.OnCheckedChangeListener() {
                //! Kullanıcı bir radyo düğmesini tıkladığında çağrılır
                /*!
                 \param grup Düzenlenen radyo düğmesini barındıran grup
                 \param IdSec RadioGroup'taki seçili radyo düğmesinin ID'si
                 */
                public void onCheckedChanged(
                        RadioGroup grup, int IdSec) {
                    if (IdSec == R.id.altiA)
                    {
                        alti = 20;
                    } else if (IdSec
                            == R.id.altiB) {
                        alti = 10;
                    } else if (IdSec
                            == R.id.altiC) {
                        alti = 40;
                    } else if (IdSec
                            == R.id.altiD) {
                        alti = 50;
                    } else if (IdSec
                            == R.id.altiE) {
                        alti = 30;
                    }
                }
            };

    /**
     * For radioGroupYedi, options A to E give 50, 40, 30, 10, 20.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiYedi =
            new RadioGroup.OnCheckedChangeListener() {
                //! Kullanıcı bir radyo düğmesini tıkladığında çağrılır
                /*!
                 \param grup Düzenlenen radyo düğmesini barındıran grup
                 \param IdSec RadioGroup'taki seçili radyo düğmesinin ID'si
                 */
                public void onCheckedChanged(
                        RadioGroup grup, int IdSec) {
                    if (IdSec == R.id.yediA)
                    {
                        yedi = 50;
                    } else if (IdSec
                            == R.id.yediB) {
                        yedi = 40;
                    } else if (IdSec
                            == R.id.yediC) {
                        yedi = 30;
                    } else if (IdSec
                            == R.id.yediD) {
                        yedi = 10;
                    } else if (IdSec
                            == R.id.yediE) {
                        yedi = 20;
                    }
                }
            };
    /**
     * For radioGroupSekiz, options A to E give 40, 10, 50, 30, 20.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiSekiz =
            new RadioGroup.OnCheckedChangeListener() {
                //! Kullanıcı bir radyo düğmesini tıkladığında çağrılır
                /*!
                 \param grup Düzenlenen radyo düğmesini barındıran grup
                 \param IdSec RadioGroup'taki seçili radyo düğmesinin ID'si
                 */
                public void onCheckedChanged(
                        RadioGroup grup, int IdSec) {
                    if (IdSec == R.id.sekizA)
                    {
                        sekiz = 40;
                    } else if (IdSec
                            == R.id.sekizB) {
                        sekiz = 10;
                    } else if (IdSec
                            == R.id.sekizC) {
                        sekiz = 50;
                    } else if (IdSec
                            == R.id.sekizD) {
                        sekiz = 30;
                    } else if (IdSec
                            == R.id.sekizE) {
                        sekiz = 20;
                    }
                }
            };

    private int puan=0;
    /**
     * Called only after all eight fields are nonzero. It sums them and picks the t3snc string pair
     * for the band the sum falls in. Each answer is a multiple of 10, so toplam is too, and the
     * odd bounds act as these bands: up to 150, 160 to 200, 210 to 250, 260 to 300, 310 to 350,
     * 360 to 400.
     */
    private void guncelle(){
        //alert alacağımız kodda güncelleyeltik. burada kriterler var.
        toplam = bir + iki + uc +
                dort + bes + alti + yedi + sekiz;

        // Example: answering 30 in every group gives 8 × 30 = 240, which fails this test and the
        // next, then matches the third band, t3snc3.
        if (toplam < 151) {
            s_baslik = "" + getResources().getString(R.string.t3snc1bslk);
            s_puan = "" + getResources().getString(R.string.t3snc1mtn);
        } else if (toplam > 151 && toplam < 201) {
            s_baslik = ""+ getResources().getString(R.string.t3snc2bslk);
            s_puan = "" + getResources().getString(R.string.t3snc2mtn);
        } else if (toplam > 201 && toplam < 251) {
            s_baslik = "" + getResources().getString(R.string.t3snc3bslk);
            s_puan = "" + getResources().getString(R.string.t3snc3mtn);
        } else if (toplam > 251 && toplam < 301) {
            s_baslik = "" + getResources().getString(R.string.t3snc4bslk);
            s_puan = "" + getResources().getString(R.string.t3snc4mtn);
        } else if (toplam > 301 && toplam < 351) {
            s_baslik = "" + getResources().getString(R.string.t3snc5bslk);
            s_puan = "" + getResources().getString(R.string.t3snc5mtn);
        } else if (toplam > 351 && toplam <= 401) {
            s_baslik = "" + getResources().getString(R.string.t3snc6bslk);
            s_puan = "" + getResources().getString(R.string.t3snc6mtn);
        } else {
            s_baslik = "" + getResources().getString(R.string.t3snc3bslk);
            s_puan = "" + getResources().getString(R.string.t3snc3mtn);
        }
    }
    /**
     * Builds an ACTION_SEND intent of type text/plain with the message as EXTRA_TEXT. It is
     * wrapped in a chooser titled pyls_mesaj, so the user picks the target app each time.
     */
    protected void shareMyMessage(String shareMessage)
    {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT,shareMessage);
        startActivity(Intent.createChooser(intent,""+ getResources().getString(R.string.pyls_mesaj)));
    }
    //ActionBar eklemek için
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up arrow, android.R.id.home, is handled here. Every other item goes straight to
        // the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                // Same navigation as the dialog's close button: with CLEAR_TOP, an existing
                // testler in the task is brought forward and this activity is finished.
                Intent intent = new Intent(this, testler.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //intentleri kapattık ki aktivite geri dönmesin
                startActivity(intent);
                // nextInt(8) returns 0 to 7 with equal chance, so x == 5 gives a 1-in-8 chance,
                // 12.5%, that an interstitial is attempted.
                Random r = new Random();
                int x = r.nextInt(8); // 0-7 arası
                if (x == 5) {
                    showInterstitial();
                }
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity first. The testler intent and the possible ad
        // then start from the finishing activity.
        super.onBackPressed();
        Intent intent = new Intent(this, testler.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //intentleri kapattık ki aktivite geri dönmesin
        startActivity(intent);
        // Same 1-in-8 draw as the Up-arrow path, so Back and Up show ads equally often.
        Random r = new Random();
        int x = r.nextInt(8); // 0-7 arası
        if(x==5){
            showInterstitial();
        }
    }
    public void showInterstitial() {

        // Does nothing while the interstitial is still loading or after its load failed.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
    }
    /**
     * Uses two separate requests, one per AdView. The top banner gets an anchored adaptive size
     * and the second view gets an inline adaptive size, both computed from the current screen
     * width.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Get the adaptive ad size.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);


        // Create an ad request.
        AdRequest adRequest1 = new AdRequest.Builder().build();

        // Get the adaptive ad size.
        AdSize adSizeInline = getAdSizeInline();
        // Set the adaptive ad size to the ad view.
        adviewInline.setAdSize(adSizeInline);

        // Start loading the ad in the background.
        adviewInline.loadAd(adRequest1);
    }
    /**
     * Converts the display width from pixels to density-independent pixels, which the adaptive
     * size call expects. For example, 1080 px at density 2.625 gives 411.43, stored as 411.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The int cast drops the fraction, so the banner is never wider than the screen.
        int adWidth = (int) (widthPixels / density);

        // Now that we have the ad width, return the adaptive ad size.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Does the same width calculation as getAdSize but asks for an inline adaptive size, so the
     * banner can be sized for content inside the layout rather than anchored to an edge.
     */
    private AdSize getAdSizeInline() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Now that we have the ad width, return the adaptive ad size.
        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this, adWidth);
    }
}
