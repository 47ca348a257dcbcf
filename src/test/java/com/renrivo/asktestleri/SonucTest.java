/*
 * Checks which result each screen shows for given answers and gender, by comparing the dialog's
 * title, message and icon with string and drawable resources. Different screens total their scores
 * in different ways. Several add option scores and map the total onto bands. test14 and test15
 * count how many times each letter was chosen, with rules for ties. Beyond the basic cases, the
 * tests cover totals at band edges and at the top, answers and genders changed after a first press
 * of İleri, and options that count as answered though they score zero. Each case relies on the
 * answer order in Ekran.CEVAPLAR and on Ekran's chaining.
 */
package com.renrivo.asktestleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The result each screen shows for a set of answers. Every expected result is worked out by hand
 * from the screen's scores and bands; the totals are given beside each case.
 */
@RunWith(RobolectricTestRunner.class)
public class SonucTest {

    @Test
    public void herEkranCevaplarinaGoreSonucunuGosterir() {
        // Each row gives the screen, the gender to pick (null when the screen asks none), and the
        // expected title, message and icon. An icon of 0 means the dialog shows no drawable. The
        // trailing number is the total the answers add up to.
        sonuc(test1.class, "erkek", R.string.t1snce5bslk, R.string.t1snce5mtn, R.drawable.erkek);     // 63
        sonuc(test2.class, null, R.string.t2snc4bslk, R.string.t2snc4mtn, 0);                         // 280
        sonuc(test3.class, null, R.string.t3snc4bslk, R.string.t3snc4mtn, 0);                         // 270
        sonuc(test5.class, null, R.string.t5snc4bslk, R.string.t5snc4mtn, 0);                         // 310
        sonuc(test6.class, "kadin", R.string.t6snck2bslk, R.string.t6snck2mtn, R.drawable.kadin);     // 160
        sonuc(test7.class, "erkek", R.string.t7snce4bslk, R.string.t7snce4mtn, R.drawable.erkek);     // 270
        sonuc(test8.class, null, R.string.t8snc2bslk, R.string.t8snc2mtn, R.drawable.ic2);            // 549
        // For a woman, test9 takes its title from the t9snce10bslk resource and its message from
        // t9snck10mtn. The two are paired here as the screen does it.
        sonuc(test9.class, "kadin", R.string.t9snce10bslk, R.string.t9snck10mtn, R.drawable.kadin);   // 470
        sonuc(test10.class, null, R.string.t10snc12bslk, R.string.t10snc12mtn, 0);                    // 146
        sonuc(test11.class, "erkek", R.string.t11snce3bslk, R.string.t11snce3mtn, R.drawable.erkek);  // 20
        sonuc(test13.class, null, R.string.t13snc4bslk, R.string.t13snc4mtn, 0);                      // 30
        sonuc(test14.class, null, R.string.t14snc3bslk, R.string.t14snc3mtn, 0);                      // five C
        sonuc(test15.class, null, R.string.t15snc4bslk, R.string.t15snc4mtn, 0);                      // four D

        // test12 titles every result with the test's own name.
        Ekran ekran = Ekran.sonucaKadar(test12.class);   // 14
        // test12's title does not change with the result. It is the test title, a space, and the
        // tstsonuc text; only the message tells the results apart.
        assertEquals(ekran.yazi(R.string.titletest12) + " " + ekran.yazi(R.string.tstsonuc), ekran.baslik());
        assertEquals(ekran.yazi(R.string.t12snc3mtn), ekran.mesaj());
    }

    @Test
    public void test1EnYuksekPuanHerIkiCinsiyetteAltinciSonuctur() {
        String[] enYuksek = {"birC", "ikiB", "ucB", "dortA", "besB", "altiB", "yediC", "sekizD", "dokuzA", "onC", "onbirD", "onikiA",
                "onucA", "ondortC", "onbesA", "onaltiA", "onyediD", "onsekizA", "ondokuzB", "yirmiB"};   // 19 x 4 + 7 = 83
        // The same top answers are pressed first with erkek and then with kadin. Each must show
        // the sixth result for its own gender.
        ikiCinsiyetteGosterir(new Ekran(test1.class).sec(enYuksek), R.string.t1snce6bslk, R.string.t1snce6mtn, R.string.t1snck6bslk, R.string.t1snck6mtn);
    }

    @Test
    public void test9ErkekIkinciBantIkinciSonucunMetniniGosterir() {
        // Mixed options adding to 75 put a man in test9's second band. The icon must also follow
        // the gender.
        Ekran ekran = new Ekran(test9.class).sec("birC", "ikiD", "ucB", "dortE", "besC", "altiB", "yediG", "sekizD", "dokuzB", "onC")
                .sec("erkek").ileri();   // 75
        assertEquals(ekran.yazi(R.string.t9snce2bslk), ekran.baslik());
        assertEquals(ekran.yazi(R.string.t9snce2mtn), ekran.mesaj());
        assertEquals(R.drawable.erkek, ekran.ikon());
    }

    @Test
    public void bantlarArasindakiVeEnYuksekToplamlarKendiBantlarininSonucunuGosterir() {
        // test1: 47 falls between the second band's ceiling and the third's floor.
        Ekran ekran = new Ekran(test1.class).sec(Ekran.CEVAPLAR.get(test1.class)).sec("dortB", "birA", "ikiA", "onikiC", "yirmiD").sec("erkek").ileri();   // 47
        // Five answers are picked again on top of the full set, and each replaces the earlier pick
        // in its question. The total of 47 then lies in a gap between two bands and must still map
        // to the third result.
        assertEquals(ekran.yazi(R.string.t1snce3bslk), ekran.baslik());
        assertEquals(ekran.yazi(R.string.t1snce3mtn), ekran.mesaj());
        // Four replaced answers give 72, which must show the women's sixth result, as the top
        // total of 83 does above.
        ekran = new Ekran(test1.class).sec(Ekran.CEVAPLAR.get(test1.class)).sec("besB", "sekizD", "ondortC", "yirmiB").sec("kadin").ileri();   // 72
        assertEquals(ekran.yazi(R.string.t1snck6bslk), ekran.baslik());
        assertEquals(ekran.yazi(R.string.t1snck6mtn), ekran.mesaj());

        // test7 and test9: the highest answer in every group.
        ikiCinsiyetteGosterir(new Ekran(test7.class).sec("birC", "ikiD", "ucE", "dortG", "besA", "altiD", "yediB", "sekizB"),   // 380
                R.string.t7snce5bslk, R.string.t7snce5mtn, R.string.t7snck5bslk, R.string.t7snck5mtn);
        // 598 is test9's highest total. Both genders must show the t9snce10bslk title, with the
        // men's and women's messages as in the basic row.
        ikiCinsiyetteGosterir(new Ekran(test9.class).sec("birA", "ikiA", "ucA", "dortA", "besA", "altiA", "yediB", "sekizA", "dokuzA", "onE"),   // 598
                R.string.t9snce10bslk, R.string.t9snce10mtn, R.string.t9snce10bslk, R.string.t9snck10mtn);
    }

    @Test
    public void test2BesinciSorununBesinciSecenegiSayilir() {
        // Choosing besE instead of besD lowers the total from 280 to 260. This shows the fifth
        // option is scored, and it still falls in the fourth band.
        baslikGosterir(test2.class, R.string.t2snc4bslk, "birD", "ikiD", "ucD", "dortD", "besE", "altiD", "yediD");   // 260
    }

    @Test
    public void degisenCevapOncekiPuaninYerineGecerVeBantSinirindaSonucDegisir() {
        Ekran ekran = new Ekran(test13.class).sec("birA", "ikiB", "ucA", "dortC", "besA", "altiD", "yediC", "sekizA", "dokuzA").ileri();
        // The dialog from this first press is read before the answer changes below, since dialog()
        // always reads the newest dialog.
        assertEquals(ekran.yazi(R.string.t13snc4bslk), ekran.baslik());   // 28, the fourth band's floor

        ekran.sec("yediA").ileri();   // yedi 2 -> 1: 27, the third band's ceiling (29 if it added)
        assertEquals(ekran.yazi(R.string.t13snc3bslk), ekran.baslik());
        // Moving from 28 to 27 changes the result from fourth to third, so the boundary between
        // those two bands lies between these totals.
        assertEquals(ekran.yazi(R.string.t13snc3mtn), ekran.mesaj());

        // Letter counts move too: six A and four B, then two of the A turn to B.
        ekran = new Ekran(test15.class).sec("birA", "ikiA", "ucA", "dortA", "besA", "altiA", "yediB", "sekizB", "dokuzB", "onB").ileri();
        // Six A answers against four B give the first result.
        assertEquals(ekran.yazi(R.string.t15snc1bslk), ekran.baslik());
        ekran.sec("birB", "ikiB").ileri();
        // After birB and ikiB replace two A answers, the count is four A against six B, so the
        // result moves to the second.
        assertEquals(ekran.yazi(R.string.t15snc2bslk), ekran.baslik());

        // A changed gender picks the other gender's result.
        ekran = new Ekran(test6.class).sec(Ekran.CEVAPLAR.get(test6.class)).sec("erkek", "kadin").ileri();
        // erkek was picked first and kadin last. Only the last pick counts, which the title and
        // the kadin icon both show.
        assertEquals(ekran.yazi(R.string.t6snck2bslk), ekran.baslik());
        assertEquals(R.drawable.kadin, ekran.ikon());
    }

    @Test
    public void test14BeraberlikteIlkSorununHarfiKazanir() {
        // A and B are tied at three each. The first answer is A, so A wins and gives the first
        // result.
        baslikGosterir(test14.class, R.string.t14snc1bslk, "birA", "ikiA", "ucA", "dortB", "besB", "altiB", "yediC", "sekizD");   // A = B = 3
        // C and D are tied and the first answer is D, which gives the fourth result.
        baslikGosterir(test14.class, R.string.t14snc4bslk, "birD", "ikiD", "ucD", "dortC", "besC", "altiC", "yediA", "sekizB");   // C = D = 3
        // All four letters are chosen twice and the first answer is C, which gives the third
        // result. In the case after it, A starts the answers but A is not among the tied letters,
        // so the result is the second.
        baslikGosterir(test14.class, R.string.t14snc3bslk, "birC", "ikiC", "ucA", "dortA", "besB", "altiB", "yediD", "sekizD");   // all 2
        // The first answer is neither of the tied letters: the second result.
        baslikGosterir(test14.class, R.string.t14snc2bslk, "birA", "ikiC", "ucC", "dortC", "besD", "altiD", "yediD", "sekizB");   // C = D = 3
    }

    @Test
    public void test15BeraberlikIkinciSonuctur() {
        // A and C are tied at four each, and test15 must show its second result.
        baslikGosterir(test15.class, R.string.t15snc2bslk, "birA", "ikiA", "ucA", "dortA", "besC", "altiC", "yediC", "sekizC", "dokuzB", "onD");
    }

    /**
     * Each case starts with the first option or a zero-point option. baslikGosterir also checks
     * that no missing-answer toast appeared, so these options must count as answered.
     */
    @Test
    public void sifirPuanliVeIlkSecenekCevapSayilir() {
        // 99 marks an unanswered question: options worth 0 still count.
        baslikGosterir(test5.class, R.string.t5snc2bslk, "birB", "ikiA", "ucA", "dortA", "besF", "altiA", "yediF", "sekizA");   // 210
        // 3 marks it: every A of test12 is worth 0.
        Ekran ekran = new Ekran(test12.class).sec("birA", "ikiA", "ucA", "dortA", "besA", "altiA", "yediA").ileri();
        // Seven A answers add up to 0 on test12 and must show its first message.
        assertEquals(ekran.yazi(R.string.t12snc1mtn), ekran.mesaj());
        // 4 marks it: A is option 0.
        baslikGosterir(test14.class, R.string.t14snc1bslk, "birA", "ikiA", "ucA", "dortA", "besA", "altiA", "yediA", "sekizA");
    }

    /**
     * The screen's full CEVAPLAR set, then the gender when one is given, then İleri. Every assert
     * carries the class's simple name so a failure names the screen.
     */
    private void sonuc(Class<? extends AppCompatActivity> sinif, String cinsiyet, int baslik, int mesaj, int ikon) {
        Ekran ekran = new Ekran(sinif).sec(Ekran.CEVAPLAR.get(sinif));
        if (cinsiyet != null) {
            ekran.sec(cinsiyet);
        }
        ekran.ileri();
        String ad = sinif.getSimpleName();
        assertEquals(ad, ekran.yazi(baslik), ekran.baslik());
        assertEquals(ad, ekran.yazi(mesaj), ekran.mesaj());
        assertEquals(ad, ikon, ekran.ikon());
    }

    /**
     * Works on one already answered screen. kadin replaces erkek in the same group, so the second
     * press shows the other gender's result for the same answers.
     */
    private void ikiCinsiyetteGosterir(Ekran ekran, int erkekBaslik, int erkekMesaj, int kadinBaslik, int kadinMesaj) {
        ekran.sec("erkek").ileri();
        assertEquals(ekran.yazi(erkekBaslik), ekran.baslik());
        assertEquals(ekran.yazi(erkekMesaj), ekran.mesaj());
        ekran.sec("kadin").ileri();
        assertEquals(ekran.yazi(kadinBaslik), ekran.baslik());
        assertEquals(ekran.yazi(kadinMesaj), ekran.mesaj());
    }

    /**
     * Toasts are reset first, so assertNull checks that this press alone raised no missing-answer
     * warning. A warning would also leave no new result dialog to read.
     */
    private void baslikGosterir(Class<? extends AppCompatActivity> sinif, int baslik, String... cevaplar) {
        ShadowToast.reset();
        Ekran ekran = new Ekran(sinif).sec(cevaplar).ileri();
        assertNull(ShadowToast.getLatestToast());
        assertEquals(ekran.yazi(baslik), ekran.baslik());
    }
}
