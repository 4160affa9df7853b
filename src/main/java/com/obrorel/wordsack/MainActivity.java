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

/**
 * Quiz screen that shows a word with two answer buttons. Each answer changes the score by one, and
 * the score is saved after every tap.
 */
public class MainActivity extends AppCompatActivity {


    private int score;
    private TextView textViewScore;
    private TextView textViewOK;
    private TextView textViewOK2;
    private TextView ENKelimetextView;
    Button btnkelime;
    Button btnkelime2;
    ArrayList<String> kelimeleren;
    ArrayList<String> kelimelertr;
    private int translatekelime;
    private int minkelime = 0;
    private int maxkelime = 191;
    SharedPreferences prefs;
    private Animation animasyonoktext;
    int scoreint;

    Context context = this;
    String gelenSaat = "10:11";
    boolean bilstat;
    AudioManager audioManager;


    MediaPlayer curious_squirell;
    MediaPlayer david;
    MediaPlayer hero;
    MediaPlayer morning_rush_hour;
    MediaPlayer tuff_enough;


    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //Full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //animations load
        animasyonoktext = AnimationUtils.loadAnimation(context, R.anim.okbutton);

        // Get the audio service.
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // Find the views that show the word text and translation text
        textViewScore = findViewById(R.id.textViewScore);
        ENKelimetextView = (TextView) findViewById(R.id.ENKelimetextView);
        btnkelime= findViewById(R.id.buttonkelime);
        btnkelime2= findViewById(R.id.buttonkelime2);
        textViewOK = findViewById(R.id.textViewOK);
        textViewOK2 = findViewById(R.id.textViewOK2);

        KelimeEkle();
        RandomKelime();
        Bildirim();


        //Admob Request
        AdView mAdView = findViewById(R.id.adViewword2);
        Ads ads = new Ads();
        ads.AdsBanner(BuildConfig.APP_PRO_STASTUS,mAdView,this);
        Log.d("APPPROSTASTUS", BuildConfig.APP_PRO_STASTUS.toString());

        //Create sound resources and set stream audio
        final MediaPlayer sestrue = MediaPlayer.create(this, R.raw.true_ses);
        final MediaPlayer sesfalse = MediaPlayer.create(this, R.raw.false_ses);

        sestrue.setAudioStreamType(AudioManager.STREAM_MUSIC);
        sesfalse.setAudioStreamType(AudioManager.STREAM_MUSIC);

        //Load score
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The stored score starts at 0 on first launch, and the same "qscore" key is written back
        // after each answer.
        scoreint = prefs.getInt("qscore", 0);
        score = scoreint;
        String scoretext= "Score:"+ String.valueOf(scoreint);

        textViewScore.setText(scoretext);
        //add button listener
        btnkelime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                animasyonoktext = AnimationUtils.loadAnimation(context,R.anim.okbutton);


                // The check must run before RandomKelime, because RandomKelime moves
                // translatekelime to the next word. The pressed button's text is compared with the
                // translation at the current index.
                if (kelimelertr.get(translatekelime).equals(btnkelime.getText().toString())) {
                    RandomKelime();
                    score=score+1;
                    textViewOK.setAnimation(animasyonoktext);
                    sestrue.start();

                }else{
                    RandomKelime();
                    // A wrong answer subtracts one with no lower bound, so the score can go
                    // negative and is saved that way.
                    score=score-1;
                    textViewOK2.setAnimation(animasyonoktext);
                    sesfalse.start();
                }

                YoYo.with(Techniques.ZoomIn)
                        .duration(1200)
                        .playOn(ENKelimetextView);


                String sscore= "Score:"+ score;

                textViewScore.setText(sscore);
                // apply() writes in the background. The value is kept across launches and read
                // again in onCreate.
                prefs.edit().putInt("qscore", score).apply();


            }
        });

        btnkelime2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                animasyonoktext = AnimationUtils.loadAnimation(context,R.anim.okbutton);

                // Same rule as the first button: compare against the current index before
                // RandomKelime replaces it.
                if (kelimelertr.get(translatekelime).equals(btnkelime2.getText().toString())) {
                    RandomKelime();
                    score=score+1;
                    textViewOK.setAnimation(animasyonoktext);
                    sestrue.start();
                }else{
                    RandomKelime();
                    score=score-1;
                    textViewOK2.setAnimation(animasyonoktext);
                    sesfalse.start();
                }

                YoYo.with(Techniques.ZoomIn)
                        .duration(1200)
                        .playOn(ENKelimetextView);


                String sscore= "Score:"+ score;

                textViewScore.setText(sscore);
                prefs.edit().putInt("qscore", score).apply();


            }
        });
    }

    private void Audio(){
        curious_squirell = MediaPlayer.create(this, R.raw.curious_squirell);
        david = MediaPlayer.create(this, R.raw.david);
        hero = MediaPlayer.create(this, R.raw.hero);
        morning_rush_hour = MediaPlayer.create(this, R.raw.morning_rush_hour);
        tuff_enough = MediaPlayer.create(this, R.raw.tuff_enough);

        curious_squirell.setAudioStreamType(AudioManager.STREAM_MUSIC);
        david.setAudioStreamType(AudioManager.STREAM_MUSIC);
        hero.setAudioStreamType(AudioManager.STREAM_MUSIC);
        morning_rush_hour.setAudioStreamType(AudioManager.STREAM_MUSIC);
        tuff_enough.setAudioStreamType(AudioManager.STREAM_MUSIC);


        // Each player starts the next one when it finishes. tuff_enough has no successor, so
        // playback stops after it.
        curious_squirell.setNextMediaPlayer(david);
        david.setNextMediaPlayer(hero);
        hero.setNextMediaPlayer(morning_rush_hour);
        morning_rush_hour.setNextMediaPlayer(tuff_enough);

    }

    private void Bildirim(){

        // Get a random ranger value each time this method is called.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        Random r = new Random();
        int correctID = r.nextInt(maxkelime - minkelime + 1)+minkelime;

        //Intent'e ilettiğimizde alarm çaldığında bu intent'i işlememiz için kullanıyoruz
        Intent intentToService = new Intent(this,AlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this,0,intentToService,0);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);


        // The key defaults to true, so the daily alarm is scheduled only on the first launch. It
        // is then set to false below.
        bilstat = prefs.getBoolean("bildirimstatusq", true);
        if (bilstat) {


            String gelen = gelenSaat;
            // gelenSaat must be "hour:minute" with two numeric parts, or parseInt or the index
            // access throws. For example, "10:11" gives hour 10 and minute 11.
            String[] tokens = gelen.split(":");
            int sb = Integer.parseInt(tokens[0]);
            int sbk = Integer.parseInt(tokens[1]);



            Calendar alarmStartTime = Calendar.getInstance();
            // This is today's date at the given time. If that time has already passed today,
            // AlarmManager fires the first alarm right away.
            alarmStartTime.setTimeInMillis(System.currentTimeMillis());
            alarmStartTime.set(Calendar.HOUR_OF_DAY, sb);
            alarmStartTime.set(Calendar.MINUTE, sbk);
            alarmStartTime.set(Calendar.SECOND, 00);


            //Bu şekilde daily bir alarm kuruyoruz. Bu şekilde gelenSaat saatinden itibaren her gün bir alarm döndürüyor
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, alarmStartTime.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);

            // Clearing the flag keeps later launches from registering the repeating alarm again.
            prefs.edit().putBoolean("bildirimstatusq", false).apply();
        }
    }



}
