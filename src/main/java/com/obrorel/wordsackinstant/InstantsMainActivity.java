/*
 * Activity that only inflates the activity_instants_main layout when created and has no other
 * behavior.
 */
package com.obrorel.wordsackinstant;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class InstantsMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instants_main);
    }
}
