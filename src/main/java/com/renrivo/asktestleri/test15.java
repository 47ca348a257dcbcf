/*
 * Runs a ten-question multiple-choice quiz screen with banner and interstitial ads around it. Each
 * question's radio group has a listener that stores two things: an answer index from 0 to 3, or 4
 * while unanswered, and one-hot A–D flags. The forward button accepts the quiz only when no index
 * is still 4. It then has guncelle total the flags per letter, choose a result heading and text,
 * and show them in a dialog that can share the result or return to the test list. Back and up
 * navigation also return to that list and sometimes show the interstitial.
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
 * The fields below are shared state. The listeners write the per-question fields, the forward
 * button reads them, and guncelle turns them into the result strings.
 */
public class test15 extends AppCompatActivity {

    TextView sonuc;
    /**
     * s_baslik is the result heading and s_puan is the result body. Both stay null until guncelle
     * runs, and both the dialog and the share text read them afterwards.
     */
    String s_baslik, s_puan;
    private int s_resim;
    /**
     * This stays null until the asynchronous load succeeds, and it is set back to null if the load
     * fails. Every place that shows the ad checks it for null first, so an early close or back
     * press just skips the ad.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Log tag, used here only to record interstitial load failures.
     */
    static final String TAG = "AskTestleri";

    /**
     * adView is the anchored banner placed in ad_view_container. It gets its size and ad request
     * in loadBanner.
     */
    private AdView adView;
    private FrameLayout adContainerView;
    private FrameLayout fl_adplaceholder;
    /**
     * adviewInline is a second banner placed in fl_adplaceholder. It uses the same unit id as
     * adView but is given an inline adaptive size in loadBanner.
     */
    private AdView adviewInline;

    private RadioGroup radioGrupCinsiyet, radioGroupBir, radioGroupIki, radioGroupUc, radioGroupDort, radioGroupBes, radioGroupAlti,
            radioGroupYedi, radioGroupSekiz, radioGroupDokuz, radioGroupOn, radioGroupOnbir, radioGroupOniki, radioGroupOnuc, radioGroupOndort, radioGroupOnbes,
            radioGroupOnalti, radioGroupOnyedi, radioGroupOnsekiz, radioGroupOndokuz, radioGroupYirmi;
    private String cinsiyet;
    /**
     * For questions bir through on, each value is the chosen option index: 0=A, 1=B, 2=C, 3=D.
     * onCreate sets each to 4, and the forward button treats 4 as unanswered.
     */
    private int bir = 0, iki = 0, uc = 0, dort = 0, bes = 0, alti = 0, yedi = 0, sekiz = 0, dokuz = 0, on = 0, onbir = 0, oniki = 0, onuc = 0, ondort = 0, onbes = 0, onalti = 0,
            onyedi = 0, onsekiz = 0, ondokuz = 0, yirmi = 0, toplam = 0;
    /**
     * One-hot flags for each question, one row per question. Before any choice, all four flags of
     * a row are 0. After a choice, exactly one is 1. guncelle adds them column by column into A,
     * B, C and D.
     */
    private int birA = 0, birB = 0, birC = 0, birD = 0;
    private int ikiA = 0, ikiB = 0, ikiC = 0, ikiD = 0;
    private int ucA = 0, ucB = 0, ucC = 0, ucD = 0;
    private int dortA = 0, dortB = 0, dortC = 0, dortD = 0;
    private int besA = 0, besB = 0, besC = 0, besD = 0;
    private int altiA = 0, altiB = 0, altiC = 0, altiD = 0;
    private int yediA = 0, yediB = 0, yediC = 0, yediD = 0;
    private int sekizA = 0, sekizB = 0, sekizC = 0, sekizD = 0;
    private int dokuzA = 0, dokuzB = 0, dokuzC = 0, dokuzD = 0;
    private int onA = 0, onB = 0, onC = 0, onD = 0;

    /**
     * These are per-letter tallies, each ranging from 0 to 10. They are written only by guncelle.
     */
    private int A = 0, B = 0, C = 0, D = 0;
    private int puan = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns on the action bar up arrow. A tap on it reaches onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The layout must be inflated before any findViewById call below, because those calls look
        // up views in this layout.
        setContentView(R.layout.activity_test15);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load runs in the background, and the result arrives through the callback. Code that
        // runs before the callback sees mInterstitialAd as null.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Records the failure message under TAG and clears the field, so later
                        // show calls are skipped.
                        Log.i(TAG, loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
        adContainerView = findViewById(R.id.ad_view_container);

        // The AdView is built in code and attached to the container. It has no size yet;
        // loadBanner sets the size before calling loadAd, because an AdView needs a size before it
        // can load.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_id));
        adContainerView.addView(adView);

        fl_adplaceholder = findViewById(R.id.fl_adplaceholder);

        adviewInline = new AdView(this);
        adviewInline.setAdUnitId(getString(R.string.banner_id));
        fl_adplaceholder.addView(adviewInline);
        // This call must come after both AdViews have their unit ids and are attached, because
        // loadBanner sizes and loads both of them.
        loadBanner();

        // Only these ten groups are looked up. The listeners below are attached to them.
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

        // 4 marks a question that has not been answered yet
        bir = 4;
        iki = 4;
        uc = 4;
        dort = 4;
        bes = 4;
        alti = 4;
        yedi = 4;
        sekiz = 4;
        dokuz = 4;
        on = 4;

        // The listener fields are created when the activity instance is constructed, which happens
        // before onCreate. So they already exist when they are attached here.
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

        Button ileri = findViewById (R.id.ileri);
        ileri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If any question still holds 4, only the toast is shown, and no scoring or dialog
                // happens. For example, answering nine questions and leaving dokuz blank gives the
                // toast.
                if (bir == 4 || iki == 4 || uc == 4 || dort == 4 || bes == 4 || alti == 4 || yedi == 4 || sekiz == 4 || dokuz == 4 || on == 4) {

                    Toast.makeText(getApplicationContext(), ""+getResources().getString(R.string.eksikcevap), Toast.LENGTH_LONG).show();
                }
                else {
                    // guncelle must run first, because the builder reads s_baslik and s_puan right
                    // away. Running it on every valid click also picks up any answers changed
                    // since the last time.
                    guncelle();
                    AlertDialog.Builder adb = new AlertDialog.Builder(test15.this);
                    adb.setTitle(s_baslik);
                    adb.setMessage(s_puan);
                    // The negative button shares a plain-text message. It is made of the test
                    // title and the result label, a blank line, then the heading and the body on
                    // separate lines.
                    adb.setNegativeButton("" + getResources().getString(R.string.paylas), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            shareMyMessage(getResources().getString(R.string.titletest15) + " " + getResources().getString(R.string.tstsonuc) + "\n\n" + s_baslik + "\n" + s_puan);
                        }
                    });
                    adb.setPositiveButton("" + getResources().getString(R.string.kapat), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // FLAG_ACTIVITY_CLEAR_TOP brings an existing test-list activity to the
                            // top and finishes the activities above it, including this one. The
                            // interstitial, if one has loaded, is shown after that navigation
                            // starts.
                            Intent intent = new Intent(test15.this, testler.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(test15.this);
                            }
                        }
                    });
                    adb.show();
                }
            }
        });
    }


    /**
     * Adds up each letter's flags across the ten questions and picks the result whose letter has a
     * strict maximum. If there is no single top letter, the result falls to the second one. For
     * example, A=5, B=3, C=1, D=1 gives result 1. A=4, B=4, C=1, D=1 has no strict maximum, so it
     * reaches the final else and gives result 2.
     */
    private void guncelle() {
        A = birA + ikiA + ucA + dortA + besA + altiA + yediA + sekizA + dokuzA + onA;
        B = birB + ikiB + ucB + dortB + besB + altiB + yediB + sekizB + dokuzB + onB;
        C = birC + ikiC + ucC + dortC + besC + altiC + yediC + sekizC + dokuzC + onC;
        D = birD + ikiD + ucD + dortD + besD + altiD + yediD + sekizD + dokuzD + onD;

        // Each test uses > against all three other letters. A letter that only ties for the top
        // never wins its own branch.
        if (A > B && A > C && A > D) {
            s_baslik = ""+getResources().getString(R.string.t15snc1bslk);
            s_puan = ""+getResources().getString(R.string.t15snc1mtn);
        }
        else if (B > A && B > C && B > D) {
            s_baslik = ""+getResources().getString(R.string.t15snc2bslk);
            s_puan = ""+getResources().getString(R.string.t15snc2mtn);
        }
        else if (C > A && C > B && C > D) {
            s_baslik = ""+getResources().getString(R.string.t15snc3bslk);
            s_puan = ""+getResources().getString(R.string.t15snc3mtn);
        }
        else if (D > A && D > C && D > B) {
            s_baslik = ""+getResources().getString(R.string.t15snc4bslk);
            s_puan = ""+getResources().getString(R.string.t15snc4mtn);
        }
        else {
            s_baslik = ""+getResources().getString(R.string.t15snc2bslk);
            s_puan = ""+getResources().getString(R.string.t15snc2mtn);
        }
    }

    /**
     * Sends the text through an ACTION_SEND chooser of type text/plain, so the user picks the app
     * that receives it. The chooser title comes from pyls_mesaj.
     */
    protected void shareMyMessage(String messageToShare)
    {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, messageToShare);
        startActivity(Intent.createChooser(share, ""+getResources().getString(R.string.pyls_mesaj)));
    }

    /**
     * Maps the checked radio id to an index from 0 to 3 and sets the matching one-hot flags. An id
     * that matches none of the four options, such as -1 after the group is cleared, leaves the
     * earlier answer and flags as they were.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiBir = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            if (i == R.id.birA) {
                bir = 0;
                birA = 1;
                birB = 0;
                birC = 0;
                birD = 0;
            } else if (i == R.id.birB) {
                bir = 1;
                birA = 0;
                birB = 1;
                birC = 0;
                birD = 0;
            } else if (i == R.id.birC) {
                bir = 2;
                birA = 0;
                birB = 0;
                birC = 1;
                birD = 0;
            } else if (i == R.id.birD) {
                bir = 3;
                birA = 0;
                birB = 0;
                birC = 0;
                birD = 1;
            }
        }
    };

    /**
     * Same mapping for the second question: ikiA to ikiD give iki values 0 to 3, and exactly one
     * ikiX flag is set to 1.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiIki = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            if (i == R.id.ikiA) {
                iki = 0;
                ikiA = 1;
                ikiB = 0;
                ikiC = 0;
                ikiD = 0;
            } else if (i == R.id.ikiB) {
                iki = 1;
                ikiA = 0;
                ikiB = 1;
                ikiC = 0;
                ikiD = 0;
            } else if (i == R.id.ikiC) {
                iki = 2;
                ikiA = 0;
                ikiB = 0;
                ikiC = 1;
                ikiD = 0;
            } else if (i == R.id.ikiD) {
                iki = 3;
                ikiA = 0;
                ikiB = 0;
                ikiC = 0;
                ikiD = 1;
            }
        }
    };

    /**
     * Same mapping for the third question. The ucX flags feed the uc terms in guncelle.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiUc = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            if (i == R.id.ucA) {
                uc = 0;
                ucA = 1;
                ucB = 0;
                ucC = 0;
                ucD = 0;
            } else if (i == R.id.ucB) {
                uc = 1;
                ucA = 0;
                ucB = 1;
                ucC = 0;
                ucD = 0;
            } else if (i == R.id.ucC) {
                uc = 2;
                ucA = 0;
                ucB = 0;
                ucC = 1;
                ucD = 0;
            } else if (i == R.id.ucD) {
                uc = 3;
                ucA = 0;
                ucB = 0;
                ucC = 0;
                ucD = 1;
            }
        }
    };

    /**
     * Same mapping for the fourth question, writing dort and dortA to dortD.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiDort = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            if (i == R.id.dortA) {
                dort = 0;
                dortA = 1;
                dortB = 0;
                dortC = 0;
                dortD = 0;
            } else if (i == R.id.dortB) {
                dort = 1;
                dortA = 0;
                dortB = 1;
                dortC = 0;
                dortD = 0;
            } else if (i == R.id.dortC) {
                dort = 2;
                dortA = 0;
                dortB = 0;
                dortC = 1;
                dortD = 0;
            } else if (i == R.id.dortD) {
                dort = 3;
                dortA = 0;
                dortB = 0;
                dortC = 0;
                dortD = 1;
            }
        }
    };

    /**
     * Same mapping for the fifth question, writing bes and besA to besD.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiBes = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            if (i == R.id.besA) {
                bes = 0;
                besA = 1;
                besB = 0;
                besC = 0;
                besD = 0;
            } else if (i == R.id.besB) {
                bes = 1;
                besA = 0;
                besB = 1;
                besC = 0;
                besD = 0;
            } else if (i == R.id.besC) {
                bes = 2;
                besA = 0;
                besB = 0;
                besC = 1;
                besD = 0;
            } else if (i == R.id.besD) {
                bes = 3;
                besA = 0;
                besB = 0;
                besC = 0;
                besD = 1;
            }
        }
    };

    /**
     * Same mapping for the sixth question, writing alti and altiA to altiD.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiAlti = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            if (i == R.id.altiA) {
                alti = 0;
                altiA = 1;
                altiB = 0;
                altiC = 0;
                altiD = 0;
            } else if (i == R.id.altiB) {
                alti = 1;
                altiA = 0;
                altiB = 1;
                altiC = 0;
                altiD = 0;
            } else if (i == R.id.altiC) {
                alti = 2;
                altiA = 0;
                altiB = 0;
                altiC = 1;
                altiD = 0;
            } else if (i == R.id.altiD) {
                alti = 3;
                altiA = 0;
                altiB = 0;
                altiC = 0;
                altiD = 1;
            }
        }
    };

    /**
     * Same mapping for the seventh question, writing yedi and yediA to yediD.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiYedi = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            if (i == R.id.yediA) {
                yedi = 0;
                yediA = 1;
                yediB = 0;
                yediC = 0;
                yediD = 0;
            } else if (i == R.id.yediB) {
                yedi = 1;
                yediA = 0;
                yediB = 1;
                yediC = 0;
                yediD = 0;
            } else if (i == R.id.yediC) {
                yedi = 2;
                yediA = 0;
                yediB = 0;
                yediC = 1;
                yediD = 0;
            } else if (i == R.id.yediD) {
                yedi = 3;
                yediA = 0;
                yediB = 0;
                yediC = 0;
                yediD = 1;
            }
        }
    };

    /**
     * Same mapping for the eighth question, writing sekiz and sekizA to sekizD.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiSekiz = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            if (i == R.id.sekizA) {
                sekiz = 0;
                sekizA = 1;
                sekizB = 0;
                sekizC = 0;
                sekizD = 0;
            } else if (i == R.id.sekizB) {
                sekiz = 1;
                sekizA = 0;
                sekizB = 1;
                sekizC = 0;
                sekizD = 0;
            } else if (i == R.id.sekizC) {
                sekiz = 2;
                sekizA = 0;
                sekizB = 0;
                sekizC = 1;
                sekizD = 0;
            } else if (i == R.id.sekizD) {
                sekiz = 3;
                sekizA = 0;
                sekizB = 0;
                sekizC = 0;
                sekizD = 1;
            }
        }
    };

    /**
     * Same mapping for the ninth question, writing dokuz and dokuzA to dokuzD.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiDokuz = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            if (i == R.id.dokuzA) {
                dokuz = 0;
                dokuzA = 1;
                dokuzB = 0;
                dokuzC = 0;
                dokuzD = 0;
            } else if (i == R.id.dokuzB) {
                dokuz = 1;
                dokuzA = 0;
                dokuzB = 1;
                dokuzC = 0;
                dokuzD = 0;
            } else if (i == R.id.dokuzC) {
                dokuz = 2;
                dokuzA = 0;
                dokuzB = 0;
                dokuzC = 1;
                dokuzD = 0;
            } else if (i == R.id.dokuzD) {
                dokuz = 3;
                dokuzA = 0;
                dokuzB = 0;
                dokuzC = 0;
                dokuzD = 1;
            }
        }
    };

    /**
     * Same mapping for the tenth question, writing on and onA to onD.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiOn = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            if (i == R.id.onA) {
                on = 0;
                onA = 1;
                onB = 0;
                onC = 0;
                onD = 0;
            } else if (i == R.id.onB) {
                on = 1;
                onA = 0;
                onB = 1;
                onC = 0;
                onD = 0;
            } else if (i == R.id.onC) {
                on = 2;
                onA = 0;
                onB = 0;
                onC = 1;
                onD = 0;
            } else if (i == R.id.onD) {
                on = 3;
                onA = 0;
                onB = 0;
                onC = 0;
                onD = 1;
            }
        }
    };

    /**
     * Handles the up arrow that was enabled in onCreate. Other items go straight to the
     * superclass, and the superclass result is returned in every case.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(this, testler.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // nextInt(8) returns a value from 0 to 7, and only 5 shows the ad. That gives roughly
            // a 1-in-8 chance, and only if an interstitial has loaded.
            Random ran = new Random();
            int sayi = ran.nextInt(8);
            if (sayi == 5) {
                showInterstitial();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The superclass back handling runs first. Then the test list is started with CLEAR_TOP, and
     * the same 1-in-8 interstitial chance applies as for the up arrow.
     */
    @Override public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, testler.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        Random ran = new Random();
        int sayi = ran.nextInt(8);
        if (sayi == 5) {
            showInterstitial();
        }
    }

    /**
     * Shows the loaded interstitial over this activity, or does nothing while the field is null.
     */
    public void showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(test15.this);
        }
    }

    /**
     * Each banner gets its own size and its own AdRequest. The anchored banner loads first, then
     * the inline one.
     */
    private void loadBanner() {
        AdRequest request = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(request);

        /******** inline banner */
        AdRequest requestInline = new AdRequest.Builder().build();
        AdSize inlineAdSize = getAdSizeInline();
        adviewInline.setAdSize(inlineAdSize);
        adviewInline.loadAd(requestInline);
    }

    /**
     * Converts the screen width from pixels to dp so it can be used as the banner width. For
     * example, 1080 px at density 2.75 gives 392.7, which the int cast truncates to 392 dp. The
     * SDK then picks an anchored adaptive height for the current orientation.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Uses the same dp width as getAdSize, but asks for an inline adaptive size for the current
     * orientation, as the in-layout banner needs.
     */
    private AdSize getAdSizeInline() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this, adWidth);
    }

}
