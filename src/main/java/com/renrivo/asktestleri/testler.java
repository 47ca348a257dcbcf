/*
 * Lists the test screens and opens the one the user taps. In onCreate, each title resource in
 * testBasliklari becomes a string, and a plain ArrayAdapter shows these strings in the ListView.
 * The click listener uses the tapped row's position to pick a class from testEkranlari and starts
 * it. The two arrays are read together by index, so they must stay the same length and in the same
 * order.
 */
package com.renrivo.asktestleri;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Test listesi: uygulama burada açılır ve her test ekranı (Kapat, Up, Geri) buraya döner.
 * Seçilen başlığın testi açılır.
 */
public class testler extends AppCompatActivity {

    /**
     * Activity classes indexed by list position. Entry i opens when row i is tapped.
     */
    private final Class<?>[] testEkranlari = {test1.class, test2.class, test3.class, test5.class, test6.class, test7.class, test8.class,
            test9.class, test10.class, test11.class, test12.class, test13.class, test14.class, test15.class};

    /**
     * Title string resources in the same order as testEkranlari. Entry i is the text of row i. An
     * extra entry here with no matching class would throw ArrayIndexOutOfBoundsException when its
     * row is tapped.
     */
    private final int[] testBasliklari = {R.string.titletest1, R.string.titletest2, R.string.titletest3, R.string.titletest5, R.string.titletest6,
            R.string.titletest7, R.string.titletest8, R.string.titletest9, R.string.titletest10, R.string.titletest11, R.string.titletest12,
            R.string.titletest13, R.string.titletest14, R.string.titletest15};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testler);

        String[] basliklar = new String[testBasliklari.length];
        for (int i = 0; i < testBasliklari.length; i++) {
            basliklar[i] = "" + getResources().getString(testBasliklari[i]);
        }

        ListView testListesi = findViewById(R.id.testListesi);
        testListesi.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, basliklar));
        testListesi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the adapter row, and the adapter was built from testBasliklari. So
                // the row for titletest5 starts test5.class, because both are the fourth entry of
                // their arrays.
                Intent intent = new Intent(testler.this, testEkranlari[position]);
                startActivity(intent);
            }
        });
    }
}
