/*
 * Builds one screen with Robolectric and acts on it as a user would. It looks up answer views by
 * their resource id names, clicks them, and presses İleri. It then reads the newest dialog's
 * title, message and icon, presses its buttons, and pops the intents the screen started. Every
 * click goes through tikla, which runs the main looper until it is idle, so toasts, dialogs and
 * started activities can be seen as soon as a call returns. Most calls return the same Ekran, so
 * they can be chained, as in new Ekran(c).sec(...).ileri().
 */
package com.renrivo.asktestleri;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Drives one test screen under Robolectric as a user does: it checks RadioButtons by their id
 * names, presses buttons and reads the result dialog.
 */
final class Ekran {

    /** A full set of answers for each of the fourteen screens, gender aside. */
    static final Map<Class<? extends AppCompatActivity>, String[]> CEVAPLAR = new LinkedHashMap<>();

    /** The screens that also ask for a gender. */
    static final List<Class<? extends AppCompatActivity>> CINSIYETLI = Arrays.asList(test1.class, test6.class, test7.class, test9.class, test11.class);

    static {
        // Each string is a view id name that sec resolves with getIdentifier. The map is a
        // LinkedHashMap, so keySet keeps this insertion order. TestlerTest relies on that, because
        // it expects the screens in the same order as the rows of testler's list.
        CEVAPLAR.put(test1.class, new String[]{"birC", "ikiB", "ucA", "dortA", "besA", "altiA", "yediA", "sekizA", "dokuzA", "onA", "onbirA",
                "onikiA", "onucA", "ondortA", "onbesA", "onaltiA", "onyediA", "onsekizA", "ondokuzA", "yirmiA"});
        CEVAPLAR.put(test2.class, new String[]{"birD", "ikiD", "ucD", "dortD", "besD", "altiD", "yediD"});
        CEVAPLAR.put(test3.class, new String[]{"birA", "ikiA", "ucA", "dortA", "besA", "altiA", "yediA", "sekizA"});
        CEVAPLAR.put(test5.class, new String[]{"birA", "ikiA", "ucA", "dortA", "besA", "altiA", "yediA", "sekizA"});
        CEVAPLAR.put(test6.class, new String[]{"birA", "ikiA", "ucA", "dortA", "besA", "altiA", "yediA"});
        CEVAPLAR.put(test7.class, new String[]{"birB", "ikiB", "ucB", "dortB", "besB", "altiB", "yediB", "sekizB"});
        CEVAPLAR.put(test8.class, new String[]{"birA", "ikiA", "ucA", "dortA", "besA", "altiA", "yediA", "sekizA", "dokuzA", "onA"});
        CEVAPLAR.put(test9.class, new String[]{"birA", "ikiA", "ucA", "dortA", "besA", "altiA", "yediA", "sekizA", "dokuzA", "onA"});
        CEVAPLAR.put(test10.class, new String[]{"birA", "ikiA", "ucA", "dortA", "besA", "altiA", "yediA", "sekizA", "dokuzA", "onA", "onbirA"});
        CEVAPLAR.put(test11.class, new String[]{"birA", "ikiB", "ucC", "dortB", "besC", "altiA", "yediB", "sekizA", "dokuzA", "onB"});
        CEVAPLAR.put(test12.class, new String[]{"birC", "ikiC", "ucC", "dortC", "besC", "altiC", "yediC"});
        CEVAPLAR.put(test13.class, new String[]{"birB", "ikiB", "ucB", "dortB", "besB", "altiB", "yediB", "sekizB", "dokuzB"});
        CEVAPLAR.put(test14.class, new String[]{"birC", "ikiC", "ucC", "dortC", "besC", "altiA", "yediB", "sekizD"});
        CEVAPLAR.put(test15.class, new String[]{"birD", "ikiD", "ucD", "dortD", "besA", "altiA", "yediB", "sekizB", "dokuzC", "onC"});
    }

    final AppCompatActivity aktivite;

    Ekran(Class<? extends AppCompatActivity> sinif) {
        // setup() runs the activity through create, start and resume, so its views and ads already
        // exist when the constructor returns.
        aktivite = Robolectric.buildActivity(sinif).setup().get();
    }

    /** Opens the screen, gives its full answers (and a woman's gender where it asks) and presses İleri. */
    static Ekran sonucaKadar(Class<? extends AppCompatActivity> sinif) {
        // A class that is not in CEVAPLAR gets null here, and sec then fails with a
        // NullPointerException when it loops over the array. Gender is picked after the answers,
        // and İleri is pressed last.
        Ekran ekran = new Ekran(sinif).sec(CEVAPLAR.get(sinif));
        if (CINSIYETLI.contains(sinif)) {
            ekran.sec("kadin");
        }
        return ekran.ileri();
    }

    Ekran sec(String... idAdlari) {
        for (String ad : idAdlari) {
            // getIdentifier returns 0 when no id has that name, so a misspelt name finds no view
            // and the click throws. A name that belongs to a view other than a RadioButton fails
            // the cast. In the result tests, picking a second option in the same question replaces
            // the first one.
            int id = aktivite.getResources().getIdentifier(ad, "id", aktivite.getPackageName());
            tikla((RadioButton) aktivite.findViewById(id));
        }
        return this;
    }

    Ekran ileri() {
        tikla(aktivite.findViewById(R.id.ileri));
        return this;
    }

    AlertDialog dialog() {
        // The most recently shown dialog. After several presses of İleri this is the dialog from
        // the last press, not the first.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    String baslik() {
        return ((TextView) dialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    String mesaj() {
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** The drawable resource shown as the dialog's icon, or 0 when it shows none. */
    int ikon() {
        ImageView ikon = dialog().findViewById(android.R.id.icon);
        // Robolectric records the resource id a drawable was loaded from. For example, a dialog
        // showing R.drawable.kadin returns that id.
        return ikon.getDrawable() == null ? 0 : shadowOf(ikon.getDrawable()).getCreatedFromResId();
    }

    void dugme(int hangisi) {
        tikla(dialog().getButton(hangisi));
    }

    Intent baslatilan() {
        // Robolectric removes the intent from its queue when it is read. Each call therefore
        // returns the next started activity, or null when none is left.
        return shadowOf(aktivite).getNextStartedActivity();
    }

    String yazi(int resId) {
        return aktivite.getResources().getString(resId);
    }

    static void tikla(View view) {
        view.performClick();
        // Running the posted main-thread work here lets the toast or dialog a click produces exist
        // before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
