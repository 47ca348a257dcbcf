/*
 * Runs each screen in CEVAPLAR through the jobs every screen must do. These are a warning toast
 * for a missing answer or gender, sharing the result as text through a chooser, returning to
 * testler, showing one loaded full-screen ad, and placing two banners sized to the screen width.
 * Each test loops over all screens and passes the screen's simple name as the assertion message,
 * so a failure names the screen. Ekran supplies the clicks and the reads of dialogs and intents.
 */
package com.renrivo.asktestleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The jobs that every screen writes out in its own code, checked on all fourteen. */
@RunWith(RobolectricTestRunner.class)
public class EkranIsleriTest {

    @Test
    public void eksikCevapVeEksikCinsiyetUyarilir() {
        for (Class<? extends AppCompatActivity> sinif : Ekran.CEVAPLAR.keySet()) {
            String[] cevaplar = Ekran.CEVAPLAR.get(sinif);
            // The last question is left out; the answers are checked before the gender.
            Ekran ekran = new Ekran(sinif).sec(Arrays.copyOf(cevaplar, cevaplar.length - 1)).ileri();
            // The answers are one short, so İleri must show the eksikcevap text as the newest
            // toast.
            assertEquals(sinif.getSimpleName(), ekran.yazi(R.string.eksikcevap), ShadowToast.getTextOfLatestToast());

            if (Ekran.CINSIYETLI.contains(sinif)) {
                // This adds the missing answer but still no gender. A gender screen must now show
                // the eksikcinsiyet toast, which shows that answers are checked before gender.
                ekran.sec(cevaplar[cevaplar.length - 1]).ileri();
                assertEquals(sinif.getSimpleName(), ekran.yazi(R.string.eksikcinsiyet), ShadowToast.getTextOfLatestToast());
            }
        }
    }

    @Test
    public void paylasSonucuMetinOlarakSecicidenGonderir() {
        for (Class<? extends AppCompatActivity> sinif : Ekran.CEVAPLAR.keySet()) {
            Ekran ekran = Ekran.sonucaKadar(sinif);
            int baslik = ekran.aktivite.getResources().getIdentifier("title" + sinif.getSimpleName(), "string", ekran.aktivite.getPackageName());
            // The shared text is built from the dialog on screen. For test2 it is the titletest2
            // text, a space, the tstsonuc text, a blank line, the result title, a newline, and the
            // result message. The title resource name is "title" plus the class's simple name.
            String beklenen = ekran.yazi(baslik) + " " + ekran.yazi(R.string.tstsonuc) + "\n\n" + ekran.baslik() + "\n" + ekran.mesaj();

            ekran.dugme(DialogInterface.BUTTON_NEGATIVE);
            Intent secici = ekran.baslatilan();
            assertEquals(Intent.ACTION_CHOOSER, secici.getAction());
            assertEquals(ekran.yazi(R.string.pyls_mesaj), secici.getStringExtra(Intent.EXTRA_TITLE));
            Intent gonder = secici.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, gonder.getAction());
            assertEquals("text/plain", gonder.getType());
            assertEquals(sinif.getSimpleName(), beklenen, gonder.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void kapatTestListesineDonerVeYuklenenReklamiGosterir() {
        for (Class<? extends AppCompatActivity> sinif : Ekran.CEVAPLAR.keySet()) {
            // The log is cleared for each screen, so the count below covers this screen's Kapat
            // only.
            ShadowLog.clear();
            Ekran ekran = Ekran.sonucaKadar(sinif);
            ekran.dugme(DialogInterface.BUTTON_POSITIVE);
            assertEquals(sinif.getSimpleName(), testler.class.getName(), ekran.baslatilan().getComponent().getClassName());
            // InterstitialAd's show writes one line under TAG. Exactly one line means the ad
            // loaded when the screen opened was shown once.
            assertEquals(sinif.getSimpleName(), 1, ShadowLog.getLogsForTag(InterstitialAd.TAG).size());
        }
    }

    @Test
    public void yukariVeGeriTestListesiniOneGetirir() {
        for (Class<? extends AppCompatActivity> sinif : Ekran.CEVAPLAR.keySet()) {
            Ekran ekran = new Ekran(sinif);
            ekran.aktivite.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
            listeyeDondu(sinif, ekran.baslatilan());

            // The home intent was already popped above, so this read gets the intent started by
            // Back.
            ekran.aktivite.onBackPressed();
            listeyeDondu(sinif, ekran.baslatilan());
        }
    }

    @Test
    public void herEkranIkiBannerYerlestirir() {
        for (Class<? extends AppCompatActivity> sinif : Ekran.CEVAPLAR.keySet()) {
            Ekran ekran = new Ekran(sinif);
            DisplayMetrics ekranOlcusu = ekran.aktivite.getResources().getDisplayMetrics();
            for (int kap : new int[]{R.id.ad_view_container, R.id.fl_adplaceholder}) {
                FrameLayout yer = ekran.aktivite.findViewById(kap);
                assertEquals(sinif.getSimpleName(), 1, yer.getChildCount());
                AdView banner = (AdView) yer.getChildAt(0);
                assertEquals(sinif.getSimpleName(), ekran.yazi(R.string.banner_id), banner.getAdUnitId());
                // The width is passed to AdSize in dp: widthPixels divided by density, truncated.
                // For example, 1080 px at density 2.75 gives 392.
                assertEquals((int) (ekranOlcusu.widthPixels / ekranOlcusu.density), banner.getAdSize().getWidth());
            }
        }
    }

    /**
     * Both the Up and Back paths must start testler with FLAG_ACTIVITY_CLEAR_TOP set.
     */
    private void listeyeDondu(Class<?> sinif, Intent intent) {
        assertEquals(sinif.getSimpleName(), testler.class.getName(), intent.getComponent().getClassName());
        assertTrue(sinif.getSimpleName(), (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
