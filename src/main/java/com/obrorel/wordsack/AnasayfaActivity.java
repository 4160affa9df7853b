/*
 * Builds the full-screen home screen from its layout and gives each of its two buttons a click
 * listener that starts one quiz activity, the word quiz or the phrase quiz.
 */
package com.obrorel.wordsack;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Home screen, opened after the splash. One button opens the word quiz, the other the phrase quiz.
 */
public class AnasayfaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anasayfa);
        // Both arguments are the same flag, so setFlags changes only the full-screen bit and
        // leaves the window's other flags alone.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        findViewById(R.id.buttonkelimeler).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AnasayfaActivity.this, MainActivity.class));
            }
        });
        findViewById(R.id.buttoncumleler).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AnasayfaActivity.this, CumleActivity.class));
            }
        });
    }
}
