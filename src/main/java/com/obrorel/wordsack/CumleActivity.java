package com.obrorel.wordsack;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

public class CumleActivity extends AppCompatActivity {
    AudioManager audioManager;
    private int minkelime = 0;
    private int maxkelime = 191;
    private int score;
    private TextView textViewScore;
    private TextView textViewOK;
    private TextView textViewOK2;
    private TextView ENKelimetextView;
    int scoreint;
    SharedPreferences prefs;
    boolean bilstat;
    ArrayList<String> kelimelertr;
    ArrayList<String> kelimeleren;
    Context context = this;
    private Animation animasyonoktext;
    Button btnkelime,btnkelime2;
    private int translatekelime;
    String gelenSaat = "10:11";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cumle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        animasyonoktext = AnimationUtils.loadAnimation(context, R.anim.okbutton);
        btnkelime = (Button) findViewById(R.id.buttoncumle);
        btnkelime2 = (Button) findViewById(R.id.buttoncumle2);

        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        textViewScore = (TextView) findViewById(R.id.textViewScore);
        ENKelimetextView = (TextView) findViewById(R.id.ENcumletextView);
        textViewOK = (TextView) findViewById(R.id.textViewOK);
        textViewOK2 = (TextView) findViewById(R.id.textViewOK2);
        // The word lists must be filled before RandomKelime() and before any click reads
        // kelimelertr.
        KelimeEkle();
        RandomKelime();

        AdView mAdView = (AdView) findViewById(R.id.adViewword2);
        Ads manx = new Ads();
        manx.AdsBanner(BuildConfig.APP_PRO_STASTUS, mAdView, this);
        Log.d("APPPROSTASTUS", BuildConfig.APP_PRO_STASTUS.toString());
        // Each sound is created once and replayed by start() on every answer.
        final MediaPlayer sestrue = MediaPlayer.create(this, R.raw.true_ses);
        final MediaPlayer sesfalse = MediaPlayer.create(this, R.raw.false_ses);

        sestrue.setAudioStreamType(AudioManager.STREAM_MUSIC);
        sesfalse.setAudioStreamType(AudioManager.STREAM_MUSIC);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        scoreint = prefs.getInt("qscore", 0);
        score = scoreint;
        textViewScore.setText("Score:" + scoreint);

        btnkelime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new Animation is loaded on every press, so each feedback label gets its own
                // instance instead of sharing one that was already played.
                animasyonoktext = AnimationUtils.loadAnimation(context, R.anim.okbutton);
                // Both buttons run the same check: the answer is right when the button label
                // equals the Turkish word at translatekelime. The check reads translatekelime
                // before RandomKelime() runs.
                if (kelimelertr.get(translatekelime).equals(btnkelime.getText().toString())) {
                    RandomKelime();

                    score++;

                    textViewOK.setAnimation(animasyonoktext);
                    sestrue.start();

                } else {
                    RandomKelime();
                    // Wrong answers subtract a point with no lower bound, so the stored score can
                    // go below zero.
                    score--;

                    textViewOK2.setAnimation(animasyonoktext);
                    sesfalse.start();
                }
                YoYo.with(Techniques.ZoomIn).duration(1200).playOn(ENKelimetextView);
                textViewScore.setText("Score:" + score);
                // The score is saved after every answer, so the next onCreate picks it up again
                // from "qscore".
                prefs.edit().putInt("qscore", score).apply();
            }
        });
        btnkelime2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animasyonoktext = AnimationUtils.loadAnimation(context, R.anim.okbutton);
                if (kelimelertr.get(translatekelime).equals(btnkelime2.getText().toString())) {
                    RandomKelime();

                    score++;

                    textViewOK.setAnimation(animasyonoktext);
                    sestrue.start();

                } else {
                    RandomKelime();
                    score--;
                    textViewOK2.setAnimation(animasyonoktext);
                    sesfalse.start();
                }
                YoYo.with(Techniques.ZoomIn).duration(1200).playOn(ENKelimetextView);
                textViewScore.setText("Score:" + score);
                prefs.edit().putInt("qscore", score).apply();
            }
        });
    }


    private void Bildirim() {
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        Random rastgeleMil = new Random();
        int milisaniye = rastgeleMil.nextInt((maxkelime - minkelime) + 1);
        int saat2 = minkelime;
        PendingIntent alarmSender = PendingIntent.getBroadcast(this, 0, new Intent(this, AlarmReceiver.class), 0);
        AlarmManager manager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // This defaults to true and is set to false after scheduling, so the daily alarm is only
        // set up once while the preference stays false.
        bilstat = prefs.getBoolean("bildirimstatusq", true);
        if (bilstat) {
            // gelenSaat is read as "hour:minute", so "10:11" gives hour 10 and minute 11.
            String[] parts = gelenSaat.split(":");
            int xSaat = Integer.parseInt(parts[0]);
            int xMin = Integer.parseInt(parts[1]);
            // This is today's date at that time. If the time has already passed, the start lies in
            // the past and AlarmManager fires the first alarm right away.
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(System.currentTimeMillis());
            cal.set(Calendar.HOUR_OF_DAY, xSaat);
            cal.set(Calendar.MINUTE, xMin);
            cal.set(Calendar.SECOND, 0);
            manager.setInexactRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmSender);
            prefs.edit().putBoolean("bildirimstatusq", false).apply();

        }
    }

}
