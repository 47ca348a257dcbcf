package com.renrivo.asktestleri;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its host would (mvn test -Dtest=UygulamaBaslat): builds the launcher screen,
 * testler, and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class UygulamaBaslat {

    @Test
    public void baslat() {
        testler ekran = Robolectric.buildActivity(testler.class).setup().get();
        System.out.println(ekran.getSupportActionBar().getTitle());
        ListView liste = ekran.findViewById(R.id.testListesi);
        for (int i = 0; i < liste.getAdapter().getCount(); i++) {
            System.out.println("  " + (i + 1) + ". " + liste.getAdapter().getItem(i));
        }
    }
}
