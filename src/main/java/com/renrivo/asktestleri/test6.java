/*
 * Runs a seven-question multiple-choice quiz with a gender choice, adds up a score for each answer
 * and shows a result dialog picked from five score bands for each gender, with banner and
 * interstitial ads around it. Each radio group has its own listener that writes one score field,
 * and 99 in a field means the question is still unanswered. The forward button checks that all
 * seven are answered and a gender is set, then calls guncelle to turn the total into a title, text
 * and icon for the dialog. Closing the dialog, the up button and back each reopen testler and may
 * show the interstitial that onCreate loaded.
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

public class test6 extends AppCompatActivity {

    private RadioGroup radioGrupCinsiyet,radioGroupBir,radioGroupIki,radioGroupUc,radioGroupDort,radioGroupBes,radioGroupAlti,radioGroupYedi;

    /**
     * Records the gender, clears the result strings and recomputes them at once. The seven answers
     * may not all be set yet, so any 99 sentinels are added into the total. Ids not listed fall to
     * default and change nothing.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiCinsiyet =
            new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.erkek:
                            cinsiyet="erkek";
                            s_baslik="";
                            s_puan="";
                            guncelle();
                            break;
                        case R.id.kadin:
                            cinsiyet="kadin";
                            s_baslik="";
                            s_puan="";
                            guncelle();
                            break;
                        default:
                            break;
                    }
                }
            };
    /**
     * Maps each option of the first question to its score. The letters are not in score order (A
     * is 10, B is 40), so the score comes from this table and not from the option's position.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiBir =
            new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.birA:
                            bir=10;
                            break;
                        case R.id.birB:
                            bir=40;
                            break;
                        case R.id.birC:
                            bir=20;
                            break;
                        case R.id.birD:
                            bir=30;
                            break;
                        case R.id.birE:
                            bir=50;
                            break;
                        default:
                            break;
                    }
                }
            };
    /**
     * Same mapping for the second question, which has a sixth option.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiIki =
            new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.ikiA:
                            iki=30;
                            break;
                        case R.id.ikiB:
                            iki=20;
                            break;
                        case R.id.ikiC:
                            iki=50;
                            break;
                        case R.id.ikiD:
                            iki=10;
                            break;
                        case R.id.ikiE:
                            iki=40;
                            break;
                        case R.id.ikiF:
                            // The only option in the quiz that scores 0, so the lowest total for a
                            // full answer set is 0 plus six answers of 10, which is 60.
                            iki=0;
                            break;
                        default:
                            break;
                    }
                }
            };
    /**
     * Third question's option-to-score table. Every value is one of 10, 20, 30, 40 or 50.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiUc =
            new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.ucA:
                            uc=20;
                            break;
                        case R.id.ucB:
                            uc=30;
                            break;
                        case R.id.ucC:
                            uc=50;
                            break;
                        case R.id.ucD:
                            uc=10;
                            break;
                        case R.id.ucE:
                            uc=40;
                            break;
                        default:
                            break;
                    }
                }
            };
    /**
     * Fourth question's option-to-score table.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiDort =
            new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.dortA:
                            dort=20;
                            break;
                        case R.id.dortB:
                            dort=30;
                            break;
                        case R.id.dortC:
                            dort=40;
                            break;
                        case R.id.dortD:
                            dort=10;
                            break;
                        case R.id.dortE:
                            dort=50;
                            break;
                        default:
                            break;
                    }
                }
            };
    /**
     * Fifth question's option-to-score table.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiBes =
            new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.besA:
                            bes=30;
                            break;
                        case R.id.besB:
                            bes=40;
                            break;
                        case R.id.besC:
                            bes=50;
                            break;
                        case R.id.besD:
                            bes=10;
                            break;
                        case R.id.besE:
                            bes=20;
                            break;
                        default:
                            break;
                    }
                }
            };
    /**
     * Sixth question's option-to-score table.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiAlti =
            new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.altiA:
                            alti=30;
                            break;
                        case R.id.altiB:
                            alti=10;
                            break;
                        case R.id.altiC:
                            alti=40;
                            break;
                        case R.id.altiD:
                            alti=50;
                            break;
                        case R.id.altiE:
                            alti=20;
                            break;
                        default:
                            break;
                    }
                }
            };
    /**
     * Seventh question's option-to-score table. With seven answers of at most 50, the highest
     * total is 350.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiYedi =
            new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.yediA:
                            yedi=20;
                            break;
                        case R.id.yediB:
                            yedi=40;
                            break;
                        case R.id.yediC:
                            yedi=10;
                            break;
                        case R.id.yediD:
                            yedi=50;
                            break;
                        case R.id.yediE:
                            yedi=30;
                            break;
                        default:
                            break;
                    }
                }
            };

    /**
     * The seven question scores start at 99, which no option writes, so the button can tell
     * unanswered questions apart. toplam holds the last sum guncelle computed.
     */
    private int bir=99,iki=99,uc=99,dort=99,bes=99,alti=99,yedi=99,sekiz=99,dokuz=0,on=0,onbir=0,oniki=0,onuc=0,ondort=0,onbes=0,onalti=0,onyedi=0,onsekiz=0,ondokuz=0,yirmi=0,toplam=0;
    private int A=0,B=0,C=0,D=0;
    /**
     * Holds "bos" until a gender is picked, then "erkek" or "kadin". guncelle and the button
     * compare against these exact strings.
     */
    private String cinsiyet;

    private int puan=0;
    /**
     * Title and body text of the result, filled by guncelle and read by the dialog and the share
     * message.
     */
    String s_baslik,s_puan;
    /**
     * Drawable id for the dialog icon. Only guncelle sets it, and only for the two known genders.
     */
    private int s_resim;

    private RadioGroup radioGroupSekiz,radioGroupDokuz,radioGroupOn,radioGroupOnbir,radioGroupOniki,radioGroupOnuc,radioGroupOndort,radioGroupOnbes,radioGroupOnalti,radioGroupOnyedi,radioGroupOnsekiz,radioGroupOndokuz,radioGroupYirmi;

    TextView sonuc;

    //reklam
    private InterstitialAd mInterstitialAd;
    private AdView adView;
    private AdView adviewInline;
    private FrameLayout adContainerView,fl_adplaceholder;
    /**
     * Log tag used when the interstitial fails to load.
     */
    static final String TAG = "AskTestleri";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);//üst çubuğa geri butonu eklendi
        // The layout must be set before the findViewById calls below, or they find nothing.
        setContentView(R.layout.activity_test6);

        // reklam
        //---------------------------------------------------
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // Kept in a field so the dialog's close button and showInterstitial can
                        // show it later. It stays null until loading succeeds, and both places
                        // check for null.
                        mInterstitialAd = interstitialAd;
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // On failure the error is logged and the field is cleared, so no ad is
                        // shown.
                        Log.i(TAG, loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });

        //Reklam - Banner
        adContainerView = findViewById(R.id.ad_view_container);
        // The banner view is built in code and added to the container from the layout. Its ad unit
        // id comes from a string resource.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_id));
        adContainerView.addView(adView);

        fl_adplaceholder=findViewById(R.id.fl_adplaceholder);
        // A second banner with the same unit id goes into the inline placeholder. loadBanner sizes
        // and loads it together with the first.
        adviewInline = new AdView(this);
        adviewInline.setAdUnitId(getString(R.string.banner_id));
        fl_adplaceholder.addView(adviewInline);

        // Has to run after both AdViews exist, because loadBanner sets the size on each field and
        // loads them.
        loadBanner();
        //---------------------------------------------------------

        radioGrupCinsiyet=findViewById(R.id.radioGrupCinsiyet); // tanıtıyoruz
        radioGroupBir=findViewById(R.id.radioGrupBir);
        radioGroupIki=findViewById(R.id.radioGrupIki);
        radioGroupUc=findViewById(R.id.radioGrupUc);
        radioGroupDort=findViewById(R.id.radioGrupDort);
        radioGroupBes=findViewById(R.id.radioGrupBes);
        radioGroupAlti=findViewById(R.id.radioGrupAlti);
        radioGroupYedi=findViewById(R.id.radioGrupYedi);

        // Resets every score to the unanswered sentinel before the listeners are attached.
        bir=99;iki=99;uc=99;dort=99;bes=99;alti=99;yedi=99;

        radioGrupCinsiyet.setOnCheckedChangeListener(radioGroupOlayIsleyicisiCinsiyet);
        radioGroupBir.setOnCheckedChangeListener(radioGroupOlayIsleyicisiBir);
        radioGroupIki.setOnCheckedChangeListener(radioGroupOlayIsleyicisiIki);
        radioGroupUc.setOnCheckedChangeListener(radioGroupOlayIsleyicisiUc);
        radioGroupDort.setOnCheckedChangeListener(radioGroupOlayIsleyicisiDort);
        radioGroupBes.setOnCheckedChangeListener(radioGroupOlayIsleyicisiBes);
        radioGroupAlti.setOnCheckedChangeListener(radioGroupOlayIsleyicisiAlti);
        radioGroupYedi.setOnCheckedChangeListener(radioGroupOlayIsleyicisiYedi);

        // Set after the listeners are attached. Attaching a listener does not fire it, so nothing
        // reads the gender before this line.
        cinsiyet ="bos";

        Button btn = findViewById(R.id.ileri);
        btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // A 99 in any of the seven fields means that question was never answered. The
                // missing-answer toast below is shown instead of a result.
                if (bir != 99 && iki != 99 && uc != 99 && dort != 99 && bes != 99 && alti != 99 && yedi != 99){
                    // Answers are complete but no gender was picked, so a separate toast asks for
                    // it.
                    if (cinsiyet.equals("bos")){
                        Toast.makeText(getApplicationContext(),""+getResources().getString(R.string.eksikcinsiyet), Toast.LENGTH_LONG).show();
                    }else {
                        // Recomputes with the final answers. Results from the gender listener may
                        // have used 99 sentinels if the gender was picked first.
                        guncelle();
                        AlertDialog.Builder builder = new AlertDialog.Builder(test6.this);
                        builder.setTitle(s_baslik);
                        // s_resim is set at this point because guncelle just ran with a gender of
                        // erkek or kadin.
                        builder.setIcon(s_resim);
                        builder.setMessage(s_puan);
                        // Sharing builds a text of the test title, the result label, then the
                        // result title and body on their own lines.
                        builder.setNegativeButton(""+getResources().getString(R.string.paylas), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String mesaj = getResources().getString(R.string.titletest6)+" "+ getResources().getString(R.string.tstsonuc)+"\n\n"+s_baslik+"\n"+s_puan;
                                shareMyMessage(mesaj);
                            }
                        });
                        builder.setPositiveButton(""+getResources().getString(R.string.kapat), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // With CLEAR_TOP, if testler is already in the back stack, the
                                // activities above it, including this one, are finished instead of
                                // stacking a new copy.
                                Intent i = new Intent(test6.this, testler.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);
                                // The interstitial is shown over testler only if it has finished
                                // loading.
                                if (mInterstitialAd != null) {
                                    mInterstitialAd.show(test6.this);
                                }
                            }
                        });
                        builder.show();
                    }
                }else{
                    Toast.makeText(getApplicationContext(),""+getResources().getString(R.string.eksikcevap), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Adds the seven scores and picks a result band by gender. Example: answers scoring 30, 20,
     * 20, 30, 40, 30, 20 give 190, which falls in the third band. For a gender other than erkek or
     * kadin, none of the fields change.
     */
    private void guncelle(){
        toplam = bir+iki+uc+dort+bes+alti+yedi;
        if (cinsiyet.equals("erkek")){
            s_resim=R.drawable.erkek;
            // Band edges are 110, 170, 230 and 290. A complete answer set always totals between 60
            // and 350, so it lands in one of the five bands.
            if (toplam<111){
                s_baslik=""+getResources().getString(R.string.t6snce1bslk);
                s_puan=""+getResources().getString(R.string.t6snce1mtn);
            } else if (toplam >110 && toplam < 171 ) {
                s_baslik=""+getResources().getString(R.string.t6snce2bslk);
                s_puan=""+getResources().getString(R.string.t6snce2mtn);
            } else if (toplam >170 && toplam < 231){
                s_baslik=""+getResources().getString(R.string.t6snce3bslk);
                s_puan=""+getResources().getString(R.string.t6snce3mtn);
            } else if (toplam >230 && toplam < 291 ) {
                s_baslik = "" + getResources().getString(R.string.t6snce4bslk);
                s_puan = "" + getResources().getString(R.string.t6snce4mtn);
            } else if (toplam >290 && toplam <= 351 ) {
                s_baslik = "" + getResources().getString(R.string.t6snce5bslk);
                s_puan = "" + getResources().getString(R.string.t6snce5mtn);
            } else {
                s_baslik=""+getResources().getString(R.string.t6snce3bslk);
                s_puan=""+getResources().getString(R.string.t6snce3mtn);
            }
        }else if (cinsiyet.equals("kadin")){
            s_resim=R.drawable.kadin;
            if (toplam<111){
                s_baslik=""+getResources().getString(R.string.t6snck1bslk);
                s_puan=""+getResources().getString(R.string.t6snck1mtn);
            } else if (toplam >110 && toplam < 171 ) {
                s_baslik=""+getResources().getString(R.string.t6snck2bslk);
                s_puan=""+getResources().getString(R.string.t6snck2mtn);
            } else if (toplam >170 && toplam < 231){
                s_baslik=""+getResources().getString(R.string.t6snck3bslk);
                s_puan=""+getResources().getString(R.string.t6snck3mtn);
            } else if (toplam >230 && toplam < 291 ) {
                s_baslik = "" + getResources().getString(R.string.t6snck4bslk);
                s_puan = "" + getResources().getString(R.string.t6snck4mtn);
            } else if (toplam >290 && toplam <= 351 ) {
                s_baslik = "" + getResources().getString(R.string.t6snck5bslk);
                s_puan = "" + getResources().getString(R.string.t6snck5mtn);
            } else {
                s_baslik=""+getResources().getString(R.string.t6snck3bslk);
                s_puan=""+getResources().getString(R.string.t6snck3mtn);
            }
        }
    }




    /**
     * Sends plain text through ACTION_SEND, wrapped in a chooser whose title comes from a string
     * resource, so the user picks the receiving app.
     */
    protected void shareMyMessage(String shareBody){
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, ""+getResources().getString(R.string.pyls_mesaj)));
    }


    /**
     * The up arrow reopens testler the same way the dialog's close button does.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent i = new Intent(this, testler.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            Random rnd = new Random();
            // nextInt(8) returns 0 to 7, so matching 5 shows the interstitial on about one in
            // eight exits.
            int sayi =rnd.nextInt(8);
            if (sayi == 5){
                showInterstitial();
            }
        }
        // Returns the superclass result even after handling home, so the default handling still
        // runs.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(this, testler.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        Random rnd = new Random();
        int sayi =rnd.nextInt(8);
        if (sayi == 5){
            showInterstitial();
        }
    }


    public void showInterstitial() {
        // Show the ad
        if (mInterstitialAd != null) {
            // Does nothing if the ad has not loaded or failed to load.
            mInterstitialAd.show(this);
        }
    }

    /**
     * Each banner gets its own request. The container banner uses the anchored adaptive size, and
     * the inline placeholder uses the inline adaptive size.
     */
    private void loadBanner() {

        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        AdRequest adRequest2 = new AdRequest.Builder().build();
        AdSize adSizeInline = getAdSizeInline();
        adviewInline.setAdSize(adSizeInline);
        adviewInline.loadAd(adRequest2);

    }

    //adaptive banner
    private AdSize getAdSize() {
        // Turns the screen width in pixels into density-independent units for the ad size. For
        // example, 1080 px at density 2.75 gives 392.7, which is cut to 392.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // The cast drops the fraction, so the ad is never wider than the screen.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private AdSize getAdSizeInline() {
        // Uses the same width calculation as getAdSize, but asks for the inline adaptive size,
        // whose height can differ from the anchored one.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this, adWidth);
    }


}
