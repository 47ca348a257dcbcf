/*
 * Checks that the app's launch intent opens testler and that its list matches the screens. There
 * must be fourteen rows, and row i's text must be the title string named "title" plus the simple
 * name of the i-th class in Ekran.CEVAPLAR. Tapping a row must start that same class.
 */
package com.renrivo.asktestleri;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TestlerTest {

    @Test
    public void uygulamaTestListesiyleAcilirVeSecilenTestiAcar() {
        Intent baslangic = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.renrivo.asktestleri");
        assertEquals(testler.class.getName(), baslangic.getComponent().getClassName());

        testler liste = Robolectric.buildActivity(testler.class, baslangic).setup().get();
        ListView testListesi = liste.findViewById(R.id.testListesi);
        Class<?>[] ekranlar = Ekran.CEVAPLAR.keySet().toArray(new Class<?>[0]);
        // The count is checked here because the loop below runs over CEVAPLAR's keys and would not
        // notice extra rows in the list.
        assertEquals(14, testListesi.getAdapter().getCount());
        for (int i = 0; i < ekranlar.length; i++) {
            int baslik = liste.getResources().getIdentifier("title" + ekranlar[i].getSimpleName(), "string", liste.getPackageName());
            assertEquals(liste.getString(baslik), testListesi.getAdapter().getItem(i));

            // performItemClick calls the list's OnItemClickListener with position i, as a tap on
            // row i would.
            testListesi.performItemClick(testListesi.getAdapter().getView(i, null, testListesi), i, i);
            // The intent is popped from the queue, so each pass reads only the activity its own
            // click started.
            assertEquals(ekranlar[i].getName(), shadowOf(liste).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
