/*
 * An eight-question multiple-choice quiz screen that counts how often each of four options was
 * picked and shows the matching result in a dialog, next to two banner ads and an interstitial ad.
 * Each question's radio listener stores the pick as an index (0–3) and as one-hot flags in shared
 * fields. onCreate sets every index to 4 to mark it unanswered, and the button handler runs
 * guncelle only once no index is 4. guncelle adds up the flags and picks the leading option, using
 * question one's answer to break ties. The dialog can share the result as text or go back to
 * testler; back and up navigation also return there and may show the interstitial.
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
 * Quiz state lives in instance fields: the radio listeners write them, the button handler checks
 * them, and guncelle reads them, so all of it belongs to this activity instance.
 */
public class test14 extends AppCompatActivity {
    /** Log Tag */
    static final String TAG = "AskTestleri";
    private int s_resim;
    /**
     * s_baslik and s_puan hold the heading and body of the current result; guncelle fills them,
     * then the dialog and the share text read them.
     */
    String s_baslik, s_puan;
    TextView sonuc;

    /**
     * Of these groups, onCreate looks up and wires radioGroupBir through radioGroupSekiz.
     */
    private RadioGroup radioGrupCinsiyet, radioGroupBir, radioGroupIki, radioGroupUc, radioGroupDort, radioGroupBes,
            radioGroupAlti, radioGroupYedi, radioGroupSekiz, radioGroupDokuz, radioGroupOn, radioGroupOnbir, radioGroupOniki,
            radioGroupOnuc, radioGroupOndort, radioGroupOnbes, radioGroupOnalti, radioGroupOnyedi, radioGroupOnsekiz,
            radioGroupOndokuz, radioGroupYirmi;

    private String cinsiyet;
    /**
     * For each question from bir to sekiz, the index holds 0–3 for options A–D, or 4 until that
     * question is answered. The matching flags such as birA..birD hold 1 only on the chosen
     * option. A, B, C and D are the per-option totals that guncelle fills.
     */
    private int bir = 0, iki = 0, uc = 0, dort = 0, bes = 0, alti = 0, yedi = 0, sekiz = 0, dokuz = 0, on = 0, onbir = 0,
            oniki = 0, onuc = 0, ondort = 0, onbes = 0, onalti = 0, onyedi = 0, onsekiz = 0, ondokuz = 0, yirmi = 0, toplam = 0,
            birA = 0, birB = 0, birC = 0, birD = 0, ikiA = 0, ikiB = 0, ikiC = 0, ikiD = 0, ucA = 0, ucB = 0, ucC = 0, ucD = 0,
            dortA = 0, dortB = 0, dortC = 0, dortD = 0, besA = 0, besB = 0, besC = 0, besD = 0, altiA = 0, altiB = 0,
            altiC = 0, altiD = 0, yediA = 0, yediB = 0, yediC = 0, yediD = 0, sekizA = 0, sekizB = 0, sekizC = 0, sekizD = 0,
            A = 0, B = 0, C = 0, D = 0;
    /**
     * Stays null until the load callback succeeds and is set back to null on failure, so each show
     * call checks for null first.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * adView goes into ad_view_container with an anchored adaptive size; adviewInline goes into
     * fl_adplaceholder with an inline adaptive size.
     */
    private AdView adView;
    private AdView adviewInline;
    private FrameLayout adContainerView, fl_adplaceholder;

    /**
     * Each branch sets the question-one index and rewrites all four flags, so changing the answer
     * replaces the earlier pick instead of adding to it. For example, choosing B and then C leaves
     * birB=0, birC=1, bir=2. A checkedId that matches no option, such as -1 when the group is
     * cleared, leaves the earlier values in place.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiBir = new RadioGroup.OnCheckedChangeListener() {
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.birA) {
                bir = 0;
                birA = 1;
                birB = 0;
                birC = 0;
                birD = 0;
            } else if (checkedId == R.id.birB) {
                bir = 1;
                birA = 0;
                birB = 1;
                birC = 0;
                birD = 0;
            }  else if (checkedId == R.id.birC) {
                bir = 2;
                birA = 0;
                birB = 0;
                birC = 1;
                birD = 0;
            }  else if (checkedId == R.id.birD) {
                bir = 3;
                birA = 0;
                birB = 0;
                birC = 0;
                birD = 1;
            }

        }
    };
    /**
     * Works like the question-one listener. Only bir among the indexes feeds tie-breaking in
     * guncelle; iki and the later indexes are used only in the all-answered check.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiIki = new RadioGroup.OnCheckedChangeListener() {
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.ikiA) {
                iki = 0;
                ikiA = 1;
                ikiB = 0;
                ikiC = 0;
                ikiD = 0;
            } else if (checkedId == R.id.ikiB) {
                iki = 1;
                ikiA = 0;
                ikiB = 1;
                ikiC = 0;
                ikiD = 0;
            }  else if (checkedId == R.id.ikiC) {
                iki = 2;
                ikiA = 0;
                ikiB = 0;
                ikiC = 1;
                ikiD = 0;
            }  else if (checkedId == R.id.ikiD) {
                iki = 3;
                ikiA = 0;
                ikiB = 0;
                ikiC = 0;
                ikiD = 1;
            }
        }
    };
    /**
     * Question-three listener; it keeps uc and the ucA..ucD flags in step on each change of
     * selection.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiUc = new RadioGroup.OnCheckedChangeListener() {
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.ucA) {
                uc = 0;
                ucA = 1;
                ucB = 0;
                ucC = 0;
                ucD = 0;
            } else if (checkedId == R.id.ucB) {
                uc = 1;
                ucA = 0;
                ucB = 1;
                ucC = 0;
                ucD = 0;
            }  else if (checkedId == R.id.ucC) {
                uc = 2;
                ucA = 0;
                ucB = 0;
                ucC = 1;
                ucD = 0;
            }  else if (checkedId == R.id.ucD) {
                uc = 3;
                ucA = 0;
                ucB = 0;
                ucC = 0;
                ucD = 1;
            }

        }
    };
    /**
     * Question-four listener; it follows the same index-plus-flags pattern.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiDort = new RadioGroup.OnCheckedChangeListener() {
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.dortA) {
                dort = 0;
                dortA = 1;
                dortB = 0;
                dortC = 0;
                dortD = 0;
            } else if (checkedId == R.id.dortB) {
                dort = 1;
                dortA = 0;
                dortB = 1;
                dortC = 0;
                dortD = 0;
            }  else if (checkedId == R.id.dortC) {
                dort = 2;
                dortA = 0;
                dortB = 0;
                dortC = 1;
                dortD = 0;
            }  else if (checkedId == R.id.dortD) {
                dort = 3;
                dortA = 0;
                dortB = 0;
                dortC = 0;
                dortD = 1;
            }

        }
    };
    /**
     * Question-five listener; it follows the same index-plus-flags pattern.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiBes = new RadioGroup.OnCheckedChangeListener() {
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.besA) {
                bes = 0;
                besA = 1;
                besB = 0;
                besC = 0;
                besD = 0;
            } else if (checkedId == R.id.besB) {
                bes = 1;
                besA = 0;
                besB = 1;
                besC = 0;
                besD = 0;
            }  else if (checkedId == R.id.besC) {
                bes = 2;
                besA = 0;
                besB = 0;
                besC = 1;
                besD = 0;
            }  else if (checkedId == R.id.besD) {
                bes = 3;
                besA = 0;
                besB = 0;
                besC = 0;
                besD = 1;
            }

        }
    };
    /**
     * Question-six listener; it follows the same index-plus-flags pattern.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiAlti = new RadioGroup.OnCheckedChangeListener() {
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.altiA) {
                alti = 0;
                altiA = 1;
                altiB = 0;
                altiC = 0;
                altiD = 0;
            } else if (checkedId == R.id.altiB) {
                alti = 1;
                altiA = 0;
                altiB = 1;
                altiC = 0;
                altiD = 0;
            }  else if (checkedId == R.id.altiC) {
                alti = 2;
                altiA = 0;
                altiB = 0;
                altiC = 1;
                altiD = 0;
            }  else if (checkedId == R.id.altiD) {
                alti = 3;
                altiA = 0;
                altiB = 0;
                altiC = 0;
                altiD = 1;
            }

        }
    };
    /**
     * Question-seven listener; it follows the same index-plus-flags pattern.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiYedi = new RadioGroup.OnCheckedChangeListener() {
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.yediA) {
                yedi = 0;
                yediA = 1;
                yediB = 0;
                yediC = 0;
                yediD = 0;
            } else if (checkedId == R.id.yediB) {
                yedi= 1;
                yediA = 0;
                yediB = 1;
                yediC = 0;
                yediD = 0;
            }  else if (checkedId == R.id.yediC) {
                yedi = 2;
                yediA = 0;
                yediB = 0;
                yediC = 1;
                yediD = 0;
            }  else if (checkedId == R.id.yediD) {
                yedi = 3;
                yediA = 0;
                yediB = 0;
                yediC = 0;
                yediD = 1;
            }

        }
    };
    /**
     * Question-eight listener. It is the last one wired in onCreate, and its index sekiz is the
     * final term of the completeness check.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupOlayIsleyicisiSekiz = new RadioGroup.OnCheckedChangeListener() {
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.sekizA) {
                sekiz = 0;
                sekizA = 1;
                sekizB = 0;
                sekizC = 0;
                sekizD = 0;
            } else if (checkedId == R.id.sekizB) {
                sekiz = 1;
                sekizA = 0;
                sekizB = 1;
                sekizC = 0;
                sekizD = 0;
            }  else if (checkedId == R.id.sekizC) {
                sekiz = 2;
                sekizA = 0;
                sekizB = 0;
                sekizC = 1;
                sekizD = 0;
            }  else if (checkedId == R.id.sekizD) {
                sekiz = 3;
                sekizA = 0;
                sekizB = 0;
                sekizC = 0;
                sekizD = 1;
            }
        }
    };
    private int puan=0;


    /**
     * Order matters here: the layout is set before any findViewById, each AdView is created and
     * given its unit id before loadBanner sizes and loads it, and the indexes are set to 4 before
     * the button can be clicked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the up arrow; taps on it reach onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_test14);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous, so mInterstitialAd stays null until onAdLoaded runs, and a show
        // attempt before then does nothing.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Logs the failure at info level under TAG and clears the field, so later show
                // calls are skipped.
                Log.i(TAG, loadAdError.getMessage());
                mInterstitialAd = null;
            }
        });

        // Create an ad.
        adContainerView = findViewById(R.id.ad_view_container);
        // The banner is built in code and added to its container; its size is set later in
        // loadBanner, which must happen before loadAd.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_id));
        adContainerView.addView(adView);

        fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
        adviewInline = new AdView(this);
        adviewInline.setAdUnitId(getString(R.string.banner_id));
        fl_adplaceholder.addView(adviewInline);

        // Needs both AdViews created and given unit ids by the lines above, since loadBanner sets
        // their sizes and loads them.
        loadBanner();



        radioGroupBir = findViewById(R.id.radioGrupBir);
        radioGroupIki = findViewById(R.id.radioGrupIki);
        radioGroupUc = findViewById(R.id.radioGrupUc);
        radioGroupDort = findViewById(R.id.radioGrupDort);
        radioGroupBes = findViewById(R.id.radioGrupBes);
        radioGroupAlti = findViewById(R.id.radioGrupAlti);
        radioGroupYedi = findViewById(R.id.radioGrupYedi);
        radioGroupSekiz = findViewById(R.id.radioGrupSekiz);

        // 4 marks a question as unanswered. The field default 0 cannot do this job, because 0
        // already means option A.
        bir = 4;
        iki = 4;
        uc = 4;
        dort = 4;
        bes = 4;
        alti = 4;
        yedi = 4;
        sekiz = 4;

        radioGroupBir.setOnCheckedChangeListener(radioGroupOlayIsleyicisiBir);
        radioGroupIki.setOnCheckedChangeListener(radioGroupOlayIsleyicisiIki);
        radioGroupUc.setOnCheckedChangeListener(radioGroupOlayIsleyicisiUc);
        radioGroupDort.setOnCheckedChangeListener(radioGroupOlayIsleyicisiDort);
        radioGroupBes.setOnCheckedChangeListener(radioGroupOlayIsleyicisiBes);
        radioGroupAlti.setOnCheckedChangeListener(radioGroupOlayIsleyicisiAlti);
        radioGroupYedi.setOnCheckedChangeListener(radioGroupOlayIsleyicisiYedi);
        radioGroupSekiz.setOnCheckedChangeListener(radioGroupOlayIsleyicisiSekiz);


        cinsiyet ="bos";
        Button hesapla = findViewById(R.id.ileri);

        hesapla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All eight questions must be answered. If question five is skipped, bes stays 4,
                // the toast appears, and no result is worked out.
                if (bir != 4 && iki != 4 && uc != 4 && dort != 4 && bes != 4 && alti != 4 && yedi != 4 && sekiz != 4) {
                    // Must run before the builder reads s_baslik and s_puan; otherwise the dialog
                    // would show null or the previous result.
                    guncelle();
                    AlertDialog.Builder builder = new AlertDialog.Builder(test14.this);
                    builder.setTitle(s_baslik);
                    builder.setMessage(s_puan);

                    builder.setNegativeButton("" + getResources().getString(R.string.paylas), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The shared text is the test title, a space, the result label, a
                            // blank line, the result heading, a newline and the result body.
                            shareMyMessage(getResources().getString(R.string.titletest14) +" "+ getResources().getString(R.string.tstsonuc) + "\n\n"+s_baslik + "\n" + s_puan);
                        }
                    });
                    builder.setPositiveButton("" + getResources().getString(R.string.kapat), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // With FLAG_ACTIVITY_CLEAR_TOP, if testler is already in the task, the
                            // activities above it are finished and it is brought forward. The
                            // interstitial is then shown over it whenever one has loaded, with no
                            // random chance as on back and up.
                            Intent parent = new Intent(test14.this,testler.class);
                            parent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(parent);
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(test14.this);
                            }
                        }
                    });
                    builder.show();
                } else {
                    Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.eksikcevap), Toast.LENGTH_LONG).show();
                }

            }
        });

    }

    /**
     * Each answered question adds exactly one flag, so A+B+C+D is 8 after the completeness check.
     * A single strict leader wins first. Next come two-way ties for the lead: all six pairs are
     * checked, and the tie goes to question one's answer when that answer is one of the tied
     * options. Then comes the four-way tie (2 each), decided by question one. A three-way tie for
     * the lead cannot happen, since 3t+d=8 with d<t has no solution. Everything else falls to the
     * final branch.
     */
    private void guncelle(){
        A=birA + ikiA + ucA + dortA + besA + altiA + yediA + sekizA;
        B=birB + ikiB + ucB + dortB + besB + altiB + yediB + sekizB;
        C=birC + ikiC + ucC + dortC + besC + altiC + yediC + sekizC;
        D=birD + ikiD + ucD + dortD + besD + altiD + yediD + sekizD;

        // Example: totals A=5, B=1, C=1, D=1 make A the strict leader, so the first result is
        // shown whatever question one's answer was.
        if (A > B && A > C && A > D) {
            s_baslik = "" + getResources().getString(R.string.t14snc1bslk);
            s_puan = "" + getResources().getString(R.string.t14snc1mtn);
        } else if (B > A && B > C && B > D) {
            s_baslik = "" + getResources().getString(R.string.t14snc2bslk);
            s_puan = "" + getResources().getString(R.string.t14snc2mtn);
        } else if (C > A && C > B && C > D) {
            s_baslik = "" + getResources().getString(R.string.t14snc3bslk);
            s_puan = "" + getResources().getString(R.string.t14snc3mtn);
        } else if (D > A && D > C && D > B) {
            s_baslik = "" + getResources().getString(R.string.t14snc4bslk);
            s_puan = "" + getResources().getString(R.string.t14snc4mtn);
        } else if (A == B && A > C && A > D && bir==0) {
            s_baslik = "" + getResources().getString(R.string.t14snc1bslk);
            s_puan = "" + getResources().getString(R.string.t14snc1mtn);
        } else if (A == B && A > C && A > D && bir==1) {
            s_baslik = "" + getResources().getString(R.string.t14snc2bslk);
            s_puan = "" + getResources().getString(R.string.t14snc2mtn);
        } else if (C == B && C > A && C > D&& bir==1) {
            s_baslik = "" + getResources().getString(R.string.t14snc2bslk);
            s_puan = "" + getResources().getString(R.string.t14snc2mtn);
        } else if (C == B && C > A && C > D && bir==2) {
            s_baslik = "" + getResources().getString(R.string.t14snc3bslk);
            s_puan = "" + getResources().getString(R.string.t14snc3mtn);
        } else if (A == C && A > B && A > D&& bir==0) {
            s_baslik = "" + getResources().getString(R.string.t14snc1bslk);
            s_puan = "" + getResources().getString(R.string.t14snc1mtn);
        } else if (A == C && A > B && A > D && bir==2) {
            s_baslik = "" + getResources().getString(R.string.t14snc3bslk);
            s_puan = "" + getResources().getString(R.string.t14snc3mtn);
        } else if (C == D && C > B && C > A&& bir==2) {
            s_baslik = "" + getResources().getString(R.string.t14snc3bslk);
            s_puan = "" + getResources().getString(R.string.t14snc3mtn);
        } else if (C == D && C > B && C > A&& bir==3) {
            s_baslik = "" + getResources().getString(R.string.t14snc4bslk);
            s_puan = "" + getResources().getString(R.string.t14snc4mtn);
        } else if (A == D && A > B && A > C&& bir==0) {
            s_baslik = "" + getResources().getString(R.string.t14snc1bslk);
            s_puan = "" + getResources().getString(R.string.t14snc1mtn);
        } else if (A == D && A > B && A > C&& bir==3) {
            s_baslik = "" + getResources().getString(R.string.t14snc4bslk);
            s_puan = "" + getResources().getString(R.string.t14snc4mtn);
        } else if (B == D && B > A && B > C&& bir==1) {
            s_baslik = "" + getResources().getString(R.string.t14snc2bslk);
            s_puan = "" + getResources().getString(R.string.t14snc2mtn);
        } else if (B == D && B > A && B > C&& bir==3) {
            s_baslik = "" + getResources().getString(R.string.t14snc4bslk);
            s_puan = "" + getResources().getString(R.string.t14snc4mtn);
        } else if (A == B && B == C && C==D && bir==0) {
            s_baslik = "" + getResources().getString(R.string.t14snc1bslk);
            s_puan = "" + getResources().getString(R.string.t14snc1mtn);
        } else if (A == B && B == C && C==D && bir==1) {
            s_baslik = "" + getResources().getString(R.string.t14snc2bslk);
            s_puan = "" + getResources().getString(R.string.t14snc2mtn);
        } else if (A == B && B == C && C==D && bir==2) {
            s_baslik = "" + getResources().getString(R.string.t14snc3bslk);
            s_puan = "" + getResources().getString(R.string.t14snc3mtn);
        } else if (A == B && B == C && C==D && bir==3) {
            s_baslik = "" + getResources().getString(R.string.t14snc4bslk);
            s_puan = "" + getResources().getString(R.string.t14snc4mtn);
        }  else {
            // Reached when two options tie for the lead but question one's answer is neither of
            // them. For example, A=4 and B=4 with bir=2 lands here and shows the second result.
            s_baslik = "" + getResources().getString(R.string.t14snc2bslk);
            s_puan = "" + getResources().getString(R.string.t14snc2mtn);
        }

    }


    /**
     * Sends the text as plain text through a system chooser whose title comes from pyls_mesaj; the
     * user picks the receiving app.
     */
    protected void shareMyMessage(String sharetext) {
        final Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, sharetext);
        startActivity(Intent.createChooser(sharingIntent,""+getResources().getString(R.string.pyls_mesaj)));
    }

    /**
     * On the up arrow, returns to testler with the same flag as the dialog. The interstitial is
     * shown only when nextInt(8) returns 5, about one time in eight. The item is still passed to
     * the superclass, and its result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            Intent parent = new Intent(test14.this, testler.class);
            parent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(parent);

            Random randomizer = new Random();
            int rndNumb = randomizer.nextInt(8);
            if (rndNumb == 5) {
                showInterstitial();
            }
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        // The superclass call handles the default back action first; testler is then started, and
        // the same one-in-eight chance of an interstitial applies.
        super.onBackPressed();
        Intent parent = new Intent(test14.this, testler.class);
        parent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(parent);
        Random randomizer = new Random();
        int rndNumb = randomizer.nextInt(8);
        if (rndNumb == 5) {
            showInterstitial();
        }
    }

    /**
     * Shows the interstitial only if one has loaded; otherwise it does nothing.
     */
    public void showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
    }

    /**
     * Each banner gets its own request, and its size is set before loadAd, because an AdView needs
     * a size before it can load.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        AdRequest adRequestInline = new AdRequest.Builder().build();
        AdSize adSizeInline = getAdSizeInline();
        adviewInline.setAdSize(adSizeInline);
        adviewInline.loadAd(adRequestInline);
    }

    /**
     * Converts the screen width from pixels to dp, cutting off the fraction. For example, 1080 px
     * at density 2.75 gives 392.7, so 392 dp is used. The anchored adaptive size then picks a
     * banner height for that width in the current orientation.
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
     * Uses the same dp width as getAdSize, but asks for an inline adaptive size, which sizes the
     * banner for the current orientation rather than as an anchored bar.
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
