/*
 * Runs a seven-question quiz screen and shows the answer as a scored result band. Each radio
 * group's listener writes a score of 10 to 50 into its own field. The forward button checks that
 * all seven fields are non-zero, then calls guncelle, which sums them into toplam and fills
 * s_baslik and s_puan. A dialog then shows that title and text, with a share action and a close
 * action. The screen also loads one interstitial and two adaptive banners; close, up and back all
 * return to testler, showing the interstitial on close if it has loaded and with a one-in-eight
 * chance on up or back.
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

public class test2 extends AppCompatActivity {
    private RadioGroup radioGroupOn;
    private RadioGroup radioGroupYirmi;
    private RadioGroup radioGroupDokuz;
    private RadioGroup radioGroupOnsekiz;
    private RadioGroup radioGroupSekiz;
    private RadioGroup radioGroupOnyedi;
    private RadioGroup radioGroupYedi;
    private RadioGroup radioGroupOnalti;
    private RadioGroup radioGroupAlti;
    private RadioGroup radioGroupOnbes;
    private RadioGroup radioGroupBes;
    private RadioGroup radioGroupOndort;
    private RadioGroup radioGroupDort;
    private RadioGroup radioGroupOnuc;
    private RadioGroup radioGroupUc;
    private RadioGroup radioGroupOniki;
    private RadioGroup radioGroupIki;
    private RadioGroup radioGroupOnbir;
    private RadioGroup radioGroupBir;
    private RadioGroup radioGroupOndokuz;

    private int puan=0;
    /**
     * Per-question scores, where 0 means "not answered yet". Only bir through yedi are written by
     * the listeners below and checked by the forward button.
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
     * Holds the last sum computed by guncelle, from 70 (all answers worth 10) to 350 (all worth
     * 50).
     */
    private int toplam=0;

    private int A=0;
    private int B=0;
    private int C=0;
    private int D=0;

    private int s_resim;

    private RadioGroup radioGrupCinsiyet;
    private String cinsiyet;
    TextView sonuc;
    private AdView adView;
    private AdView adviewInline;
    private FrameLayout adContainerView;
    private FrameLayout fl_adplaceholder;
    static final String TAG = "AskTestleri";
    /**
     * Stays null until the load callback in onCreate delivers an ad and is set back to null if
     * loading fails, so every show call is wrapped in a null check.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Result title and text, both null until guncelle runs; the dialog and the share message read
     * them only after the forward button has called guncelle.
     */
    String s_baslik;
    String s_puan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the up arrow, whose press arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_test2);
        //interstitial için id alma
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(),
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
                        // Clearing the reference on failure makes showInterstitial and the close
                        // button skip showing.
                        mInterstitialAd = null;
                    }
                });
        //banner id alma
        adContainerView = findViewById(R.id.ad_view_container);
        // Both banners are built in code and placed into containers from the layout. An AdView
        // needs its ad unit id and size set before loadAd, so loadBanner runs only after both
        // views are created, given an id and attached.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_id));
        adContainerView.addView(adView);
        fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
        adviewInline = new AdView(this);
        adviewInline.setAdUnitId(getString(R.string.banner_id));
        fl_adplaceholder.addView(adviewInline);
        loadBanner();

        // Only seven question groups are looked up, matching the seven scores the forward button
        // requires.
        radioGroupBir=findViewById(R.id.radioGrupBir);
        radioGroupIki=findViewById(R.id.radioGrupIki);
        radioGroupUc=findViewById(R.id.radioGrupUc);
        radioGroupDort=findViewById(R.id.radioGrupDort);
        radioGroupBes=findViewById(R.id.radioGrupBes);
        radioGroupAlti=findViewById(R.id.radioGrupAlti);
        radioGroupYedi=findViewById(R.id.radioGrupYedi);

        // The listener fields are field initializers, so they are built during construction,
        // before onCreate runs, and are never null at this point.
        radioGroupBir.setOnCheckedChangeListener(radioGroupOlayIsleyicisiBir);
        radioGroupIki.setOnCheckedChangeListener(radioGroupOlayIsleyicisiIki);
        radioGroupUc.setOnCheckedChangeListener(radioGroupOlayIsleyicisiUc);
        radioGroupDort.setOnCheckedChangeListener(radioGroupOlayIsleyicisiDort);
        radioGroupBes.setOnCheckedChangeListener(radioGroupOlayIsleyicisiBes);
        radioGroupAlti.setOnCheckedChangeListener(radioGroupOlayIsleyicisiAlti);
        radioGroupYedi.setOnCheckedChangeListener(radioGroupOlayIsleyicisiYedi);
        cinsiyet="bos";


        Button ileri_buton=findViewById(R.id.ileri);
        ileri_buton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every listener option assigns at least 10, so a zero here means that group never
                // had a selection. For example, skipping question four leaves dort at 0, which
                // leads to the "missing answer" toast.
                if(bir!=0 && iki!=0 && uc!=0 && dort!=0 && bes!=0 && alti!=0 && yedi!=0) {
                    // Must run before the builder reads s_baslik and s_puan, or the dialog would
                    // show null fields on the first tap.
                    guncelle();
                    AlertDialog.Builder builder = new AlertDialog.Builder(test2.this);
                    builder.setTitle(s_baslik);
                    builder.setMessage(s_puan);
                    builder.setNegativeButton("" + getResources().getString(R.string.paylas), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            // Share text is the test title and result label, a blank line, then
                            // the band title and its text.
                            String msg = getResources().getString(R.string.titletest2)+" "+getResources().getString(R.string.tstsonuc)+"\n\n"+s_baslik+"\n"+s_puan;
                            shareMyMessage(msg);
                        }
                    });
                    builder.setPositiveButton("" + getResources().getString(R.string.kapat), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // FLAG_ACTIVITY_CLEAR_TOP means that if testler is already in the
                            // task, the activities above it, this one included, are closed instead
                            // of a second copy being stacked.
                            Intent i2 = new Intent(test2.this, testler.class);
                            i2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i2);
                            // Shown after the navigation starts, and only if the load callback has
                            // already delivered an ad.
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(test2.this);
                            }
                        }
                    });

                    builder.show();
                }

                else {
                    Toast.makeText(getApplicationContext(),""+getResources().getString(R.string.eksikcevap),Toast.LENGTH_LONG).show();

                }
            }
        });
    }

    /**********************************************************************************/
    private void guncelle(){
        // With each answer worth 10 to 50 in steps of 10, the sum is always a multiple of 10 from
        // 70 to 350.
        toplam=bir+iki+uc+dort+bes+alti+yedi;

        // Because totals are multiples of 10, they never equal 131, 181, 231 or 281, so each total
        // lands in one of the first five branches. For example, 10+30+20+50+40+20+30 = 200 falls
        // in the third band (over 181 and under 231).
        if (toplam < 131) {
            s_baslik = ""+getResources().getString(R.string.t2snc1bslk);
            s_puan = ""+getResources().getString(R.string.t2snc1mtn);
        }
        else if(toplam > 131 && toplam < 181) {
            s_baslik = ""+getResources().getString(R.string.t2snc2bslk);
            s_puan =""+getResources().getString(R.string.t2snc2mtn);
        }
        else if(toplam > 181 && toplam < 231) {
            s_baslik = ""+getResources().getString(R.string.t2snc3bslk);
            s_puan = ""+getResources().getString(R.string.t2snc3mtn);
        }
        else if(toplam > 231 && toplam < 281) {
            s_baslik = ""+getResources().getString(R.string.t2snc4bslk);
            s_puan =""+getResources().getString(R.string.t2snc4mtn);
        }
        else if(toplam > 281 && toplam <=351){
            s_baslik=""+getResources().getString(R.string.t2snc5bslk);
            s_puan=""+getResources().getString(R.string.t2snc5mtn);
        }
        else {
            s_baslik = ""+getResources().getString(R.string.t2snc3bslk);
            s_puan =""+getResources().getString(R.string.t2snc3mtn);
        }
    }

    /***********************************************************************************
     Sonuç ekranında paylaş butonuna basınca açılacak paylaşım ekranının hazırlanması.
     @params shareBody - Paylaşılacak olan metnin değişkeni
     ***********************************************************************************/
    protected void shareMyMessage(String shareBody) {
        // A plain-text ACTION_SEND wrapped in a chooser lets the user pick any app that accepts
        // shared text; the chooser title comes from resources.
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, ""+getResources().getString(R.string.pyls_mesaj)));
    }

    //önceki aktivite içn up button
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Same CLEAR_TOP return to testler as the dialog's close button.
                Intent homeIntent = new Intent(this, testler.class);
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(homeIntent);
                // Rastgele gelen sayı 5 ise reklam açılsın.
                Random gecisreklami = new Random();
                // nextInt(8) yields 0 to 7, so matching 5 gives a one-in-eight chance of an
                // interstitial, and only if one has loaded.
                int reklam = gecisreklami.nextInt(8);
                if (reklam==5) {
                    showInterstitial();
                }
                break;
        }
        // Reached for every item, including home after its navigation, so the superclass still
        // sees each selection.
        return super.onOptionsItemSelected(item);
    }
    //önceki aktivite için geri butonu
    @Override
    public void onBackPressed() {
        // The superclass call finishes this activity first; the explicit start then brings testler
        // forward with CLEAR_TOP, so the user lands on the list even if it was not directly below.
        super.onBackPressed();
        Intent backIntent = new Intent(this, testler.class);
        backIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(backIntent);
        Random gecisreklami = new Random();
        // Same one-in-eight roll as the up button.
        int reklam = gecisreklami.nextInt(8);
        if (reklam==5) {
            showInterstitial();
        }
    }
    public void showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
    }

    /**
     * Each banner gets its own fresh request. Its size is set before loadAd because the ad library
     * rejects loading an AdView that has no size.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest =
                new AdRequest.Builder().build();
        //sabit
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
        // Create an ad request.
        AdRequest inlineRequest =
                new AdRequest.Builder().build();
        //inline ekran boyutu
        AdSize inlineadSize = getAdSizeInline();
        // Set the adaptive ad size on the ad view.
        adviewInline.setAdSize(inlineadSize);
        // Start loading the ad in the background.
        adviewInline.loadAd(inlineRequest);
    }
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Adaptive sizes take a width in dp, so the pixel width is divided by density. For
        // example, 1080 px at density 2.75 gives 392.7, which the int cast truncates to 392.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);

        // An anchored adaptive size, whose height the library picks for the current orientation,
        // suits the fixed banner container.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }
    private AdSize getAdSizeInline() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);

        // The inline adaptive variant is used for the placeholder banner; it is computed from the
        // same full screen width as the anchored one.
        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this, adWidth);

    }
    //****************************
    //Sorulara verilen cevapların sorulara göre artan puanları
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiBir =
            new RadioGroup.OnCheckedChangeListener() {
                // Option letters do not map to scores in order: for question one, A=10, B=30,
                // C=40, D=20, E=50. An id that matches none of the five leaves bir unchanged.
                public void onCheckedChanged(RadioGroup grup, int seciliRadioButonID) {
                    if (seciliRadioButonID == R.id.birA) {
                        bir=10;
                    }
                    else if(seciliRadioButonID == R.id.birB){
                        bir=30;
                    }
                    else if(seciliRadioButonID == R.id.birC){
                        bir=40;
                    }
                    else if(seciliRadioButonID == R.id.birD){
                        bir=20;
                    }
                    else if(seciliRadioButonID == R.id.birE){
                        bir=50;
                    }
                }
            };

    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiIki =
            new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup grup, int seciliRadioButonID) {
                    // Question two uses its own order: A=10, B=30, C=20, D=50, E=40.
                    if (seciliRadioButonID == R.id.ikiA) {
                        iki=10;
                    }
                    else if(seciliRadioButonID == R.id.ikiB){
                        iki=30;
                    }
                    else if(seciliRadioButonID == R.id.ikiC){
                        iki=20;
                    }
                    else if(seciliRadioButonID == R.id.ikiD){
                        iki=50;
                    }
                    else if(seciliRadioButonID == R.id.ikiE){
                        iki=40;
                    }
                }
            };

    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiUc =
            new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup grup, int seciliRadioButonID) {
                    // Question three: A=20, B=30, C=40, D=10, E=50.
                    if (seciliRadioButonID == R.id.ucA) {
                        uc=20;
                    }
                    else if(seciliRadioButonID == R.id.ucB){
                        uc=30;
                    }
                    else if(seciliRadioButonID == R.id.ucC){
                        uc=40;
                    }
                    else if(seciliRadioButonID == R.id.ucD){
                        uc=10;
                    }
                    else if(seciliRadioButonID == R.id.ucE){
                        uc=50;
                    }
                }
            };

    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiDort=
            new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup grup, int seciliRadioButonID) {
                    // Question four: A=20, B=30, C=10, D=50, E=40.
                    if (seciliRadioButonID == R.id.dortA) {
                        dort=20;
                    }
                    else if(seciliRadioButonID == R.id.dortB){
                        dort=30;
                    }
                    else if(seciliRadioButonID == R.id.dortC){
                        dort=10;
                    }
                    else if(seciliRadioButonID == R.id.dortD){
                        dort=50;
                    }
                    else if(seciliRadioButonID == R.id.dortE){
                        dort=40;
                    }
                }
            };
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiBes =
            new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup grup, int seciliRadioButonID) {
                    // Question five: A=10, B=20, C=40, D=50, E=30.
                    if (seciliRadioButonID == R.id.besA) {
                        bes=10;
                    }
                    else if(seciliRadioButonID == R.id.besB){
                        bes=20;
                    }
                    else if(seciliRadioButonID == R.id.besC){
                        bes=40;
                    }
                    else if(seciliRadioButonID == R.id.besD){
                        bes=50;
                    }
                    else if(seciliRadioButonID == R.id.besE){
                        bes=30;
                    }
                }
            };

    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiAlti =
            new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup grup, int seciliRadioButonID) {
                    // Question six: A=20, B=40, C=10, D=50, E=30.
                    if (seciliRadioButonID == R.id.altiA) {
                        alti=20;
                    }
                    else if(seciliRadioButonID == R.id.altiB){
                        alti=40;
                    }
                    else if(seciliRadioButonID == R.id.altiC){
                        alti=10;
                    }
                    else if(seciliRadioButonID == R.id.altiD){
                        alti=50;
                    }
                    else if(seciliRadioButonID == R.id.altiE){
                        alti=30;
                    }
                }
            };

    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiYedi =
            new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup grup, int seciliRadioButonID) {
                    // Question seven: A=30, B=20, C=40, D=50, E=10. As in every listener, each
                    // option is a distinct multiple of 10, which keeps the total a multiple of 10
                    // for guncelle's bands.
                    if (seciliRadioButonID == R.id.yediA) {
                        yedi=30;
                    }
                    else if(seciliRadioButonID == R.id.yediB){
                        yedi=20;
                    }
                    else if(seciliRadioButonID == R.id.yediC){
                        yedi=40;
                    }
                    else if(seciliRadioButonID == R.id.yediD){
                        yedi=50;
                    }
                    else if(seciliRadioButonID == R.id.yediE){
                        yedi=10;
                    }
                }
            };

}
