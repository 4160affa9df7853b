/*
 * Runs a two-choice English-to-Turkish word quiz. onCreate builds two parallel word lists, draws a
 * round and wires both answer buttons; each button checks its own label against the Turkish text
 * at translatekelime and then draws the next round. The score lives in the score field and in
 * default SharedPreferences under "qscore". Every click changes it by one and writes it back, so
 * it carries over between launches. Two MediaPlayer effects give the right or wrong sound, and
 * Bildirim registers a daily repeating alarm to AlarmReceiver while the "bildirimstatusq"
 * preference is still true.
 */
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
 * Full-screen quiz screen: one English word with its pronunciation, two Turkish choices, a running
 * score, a banner view and feedback sounds.
 */
public class MainActivity extends AppCompatActivity {


    /**
     * Running score, changed by plus or minus one per answer and saved after each click.
     */
    private int score;
    private TextView textViewScore;
    private TextView textViewOK;
    private TextView textViewOK2;
    private TextView ENKelimetextView;
    Button btnkelime;
    Button btnkelime2;
    ArrayList<String> kelimeleren;
    ArrayList<String> kelimelertr;
    /**
     * Index of the word now on screen, written by RandomKelime and read by both click handlers to
     * find the correct Turkish answer.
     */
    private int translatekelime;
    /**
     * Offset added to every drawn index; with 0 the draw starts at the first list entry.
     */
    private int minkelime = 0;
    /**
     * Number of distinct indices RandomKelime can draw. KelimeEkle builds each list with 191
     * entries, so every drawn index from 0 to 190 exists in both lists.
     */
    private int maxkelime = 191;
    SharedPreferences prefs;
    private Animation animasyonoktext;
    /**
     * Score as read from preferences at startup, copied into score. After onCreate only score
     * changes.
     */
    int scoreint;

    /**
     * The activity itself, used wherever a Context is needed: loading animations and getting
     * system services.
     */
    Context context = this;
    /**
     * Reminder time as "hour:minute", split and parsed by Bildirim; "10:11" gives hour 10 and
     * minute 11.
     */
    String gelenSaat = "10:11";
    /**
     * Copy of the "bildirimstatusq" preference taken in Bildirim; true means the daily alarm has
     * not been registered yet.
     */
    boolean bilstat;
    AudioManager audioManager;


    /**
     * These five players are created only in Audio(), which also chains them to play one after
     * another in this order.
     */
    MediaPlayer curious_squirell;
    MediaPlayer david;
    MediaPlayer hero;
    MediaPlayer morning_rush_hour;
    MediaPlayer tuff_enough;
    /**
     * Sound for a correct answer; sesfalse below is the one for a wrong answer. Both are created
     * in onCreate and released in onDestroy.
     */
    MediaPlayer sestrue;
    MediaPlayer sesfalse;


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
        // The text view for the English word, the two answer buttons and the two feedback texts;
        // RandomKelime and the click handlers use them all.
        ENKelimetextView = findViewById(R.id.ENKelimetextView);
        btnkelime= findViewById(R.id.buttonkelime);
        btnkelime2= findViewById(R.id.buttonkelime2);
        textViewOK = findViewById(R.id.textViewOK);
        textViewOK2 = findViewById(R.id.textViewOK2);

        // KelimeEkle must run first, because RandomKelime indexes both lists and sets texts on the
        // views found above. Bildirim loads its own preferences because prefs is only assigned
        // further down.
        KelimeEkle();
        RandomKelime();
        Bildirim();


        //Admob Request
        AdView mAdView = findViewById(R.id.adViewword2);
        // Hands the build's pro-status value, the banner view and this activity to AdsBanner,
        // which decides what happens with the banner.
        Ads ads = new Ads();
        ads.AdsBanner(BuildConfig.APP_PRO_STASTUS,mAdView,this);
        Log.d("APPPROSTASTUS", BuildConfig.APP_PRO_STASTUS.toString());

        //Create sound resources and set stream audio
        sestrue = MediaPlayer.create(this, R.raw.true_ses);
        sesfalse = MediaPlayer.create(this, R.raw.false_ses);

        // Puts both effects on the music stream, so the media volume setting controls how loud
        // they are.
        sestrue.setAudioStreamType(AudioManager.STREAM_MUSIC);
        sesfalse.setAudioStreamType(AudioManager.STREAM_MUSIC);

        //Load score
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Falls back to 0 when no score has been saved yet, as on a first launch.
        scoreint = prefs.getInt("qscore", 0);
        score = scoreint;
        // The label format "Score:" plus the number is the same one the click handlers write, for
        // example "Score:5".
        String scoretext= "Score:"+ scoreint;

        textViewScore.setText(scoretext);
        //add button listener
        btnkelime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // A new Animation instance is loaded on every click and attached to whichever
                // feedback text the branch picks below.
                animasyonoktext = AnimationUtils.loadAnimation(context,R.anim.okbutton);


                // The check is an exact, case-sensitive comparison of the button label with the
                // Turkish entry at translatekelime. It has to run before RandomKelime, which
                // replaces translatekelime and both labels.
                if (kelimelertr.get(translatekelime).equals(btnkelime.getText().toString())) {
                    RandomKelime();
                    // The score has no lower bound. From 0 a wrong answer gives -1, and from 5 it
                    // gives 4, shown as "Score:4".
                    score=score+1;
                    textViewOK.setAnimation(animasyonoktext);
                    sestrue.start();

                }else{
                    RandomKelime();
                    score=score-1;
                    textViewOK2.setAnimation(animasyonoktext);
                    sesfalse.start();
                }

                // After the next word has been drawn, plays a 1200 ms zoom-in on the English word
                // view.
                YoYo.with(Techniques.ZoomIn)
                        .duration(1200)
                        .playOn(ENKelimetextView);


                String sscore= "Score:"+ score;

                textViewScore.setText(sscore);
                // The score is saved on every click. apply() writes in the background, so the
                // click does not wait for storage.
                prefs.edit().putInt("qscore", score).apply();


            }
        });

        // Same logic as the first button; only the label being compared comes from btnkelime2.
        btnkelime2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                animasyonoktext = AnimationUtils.loadAnimation(context,R.anim.okbutton);

                // As in the first handler, this compares the current round's answer and must come
                // before RandomKelime overwrites it.
                if (kelimelertr.get(translatekelime).equals(btnkelime2.getText().toString())) {
                    RandomKelime();
                    score=score+1;
                    textViewOK.setAnimation(animasyonoktext);
                    sestrue.start();
                }else{
                    RandomKelime();
                    // A wrong pick on this button lowers the score by one, with the same feedback
                    // as the other button.
                    score=score-1;
                    textViewOK2.setAnimation(animasyonoktext);
                    sesfalse.start();
                }

                YoYo.with(Techniques.ZoomIn)
                        .duration(1200)
                        .playOn(ENKelimetextView);


                String sscore= "Score:"+ score;

                textViewScore.setText(sscore);
                // Saved under the same "qscore" key that onCreate reads at startup.
                prefs.edit().putInt("qscore", score).apply();


            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the two effect players created in onCreate once the activity ends.
        sestrue.release();
        sesfalse.release();
    }

    /**
     * Builds both word lists from scratch. kelimelertr runs parallel to kelimeleren: index i of
     * kelimelertr is the Turkish for index i there.
     */
    private void KelimeEkle(){
        // New lists on each call, so calling KelimeEkle again does not add the words twice.
        kelimeleren = new ArrayList<String>();
        kelimelertr = new ArrayList<String>();

        // Each English entry is the word, then "\n\n", then a pronunciation spelled with Turkish
        // letters.
        kelimeleren.add("Apple\n\nEpıl");
        kelimeleren.add("Book\n\nBuk");
        kelimeleren.add("Cat\n\nKet");
        kelimeleren.add("Dog\n\nDog");
        kelimeleren.add("House\n\nHaus");
        kelimeleren.add("Water\n\nVotır");
        kelimeleren.add("Bread\n\nBred");
        kelimeleren.add("Milk\n\nMilk");
        kelimeleren.add("Tree\n\nTri");
        kelimeleren.add("Flower\n\nFlavır");
        kelimeleren.add("Car\n\nKar");
        kelimeleren.add("Door\n\nDor");
        kelimeleren.add("Window\n\nVindov");
        kelimeleren.add("Table\n\nTeybıl");
        kelimeleren.add("Chair\n\nÇeır");
        kelimeleren.add("Bed\n\nBed");
        kelimeleren.add("Friend\n\nFrend");
        kelimeleren.add("Family\n\nFemili");
        kelimeleren.add("Mother\n\nMadır");
        kelimeleren.add("Father\n\nFadır");
        kelimeleren.add("Sister\n\nSistır");
        kelimeleren.add("Brother\n\nBradır");
        kelimeleren.add("Child\n\nÇayld");
        kelimeleren.add("Teacher\n\nTiçır");
        kelimeleren.add("Student\n\nStüdınt");
        kelimeleren.add("School\n\nSkul");
        kelimeleren.add("City\n\nSiti");
        kelimeleren.add("Country\n\nKantri");
        kelimeleren.add("Road\n\nRod");
        kelimeleren.add("Bridge\n\nBric");
        kelimeleren.add("River\n\nRivır");
        kelimeleren.add("Sea\n\nSi");
        kelimeleren.add("Mountain\n\nMauntın");
        kelimeleren.add("Sky\n\nSkay");
        kelimeleren.add("Sun\n\nSan");
        kelimeleren.add("Moon\n\nMun");
        kelimeleren.add("Star\n\nStar");
        kelimeleren.add("Rain\n\nReyn");
        kelimeleren.add("Snow\n\nSno");
        kelimeleren.add("Wind\n\nVind");
        kelimeleren.add("Fire\n\nFayır");
        kelimeleren.add("Money\n\nMani");
        kelimeleren.add("Time\n\nTaym");
        kelimeleren.add("Day\n\nDey");
        kelimeleren.add("Week\n\nVik");
        kelimeleren.add("Year\n\nYiır");
        kelimeleren.add("Hour\n\nAuır");
        kelimeleren.add("Minute\n\nMinit");
        kelimeleren.add("Morning\n\nMorning");
        kelimeleren.add("Evening\n\nİvning");
        kelimeleren.add("Night\n\nNayt");
        kelimeleren.add("Red\n\nRed");
        kelimeleren.add("Blue\n\nBlu");
        kelimeleren.add("Green\n\nGrin");
        kelimeleren.add("Yellow\n\nYelov");
        kelimeleren.add("Black\n\nBlek");
        kelimeleren.add("White\n\nVayt");
        kelimeleren.add("Big\n\nBig");
        kelimeleren.add("Small\n\nSmol");
        kelimeleren.add("Hot\n\nHot");
        kelimeleren.add("Cold\n\nKold");
        kelimeleren.add("New\n\nNyu");
        kelimeleren.add("Old\n\nOld");
        kelimeleren.add("Good\n\nGud");
        kelimeleren.add("Bad\n\nBed");
        kelimeleren.add("Happy\n\nHepi");
        kelimeleren.add("Sad\n\nSed");
        kelimeleren.add("Fast\n\nFest");
        kelimeleren.add("Slow\n\nSlov");
        kelimeleren.add("Easy\n\nİzi");
        kelimeleren.add("Difficult\n\nDifikılt");
        kelimeleren.add("Beautiful\n\nByutifıl");
        kelimeleren.add("Clean\n\nKlin");
        kelimeleren.add("Dirty\n\nDörti");
        kelimeleren.add("Rich\n\nRiç");
        kelimeleren.add("Poor\n\nPuır");
        kelimeleren.add("Young\n\nYang");
        kelimeleren.add("Short\n\nŞort");
        kelimeleren.add("Open\n\nOpın");
        kelimeleren.add("Closed\n\nKlozd");
        kelimeleren.add("Full\n\nFul");
        kelimeleren.add("Empty\n\nEmpti");
        kelimeleren.add("Strong\n\nStrong");
        kelimeleren.add("Weak\n\nVik");
        kelimeleren.add("Early\n\nÖrli");
        kelimeleren.add("Late\n\nLeyt");
        kelimeleren.add("Near\n\nNiır");
        kelimeleren.add("Far\n\nFar");
        kelimeleren.add("Eat\n\nİt");
        kelimeleren.add("Drink\n\nDrink");
        kelimeleren.add("Sleep\n\nSlip");
        kelimeleren.add("Walk\n\nVok");
        kelimeleren.add("Run\n\nRan");
        kelimeleren.add("Read\n\nRid");
        kelimeleren.add("Write\n\nRayt");
        kelimeleren.add("Speak\n\nSpik");
        kelimeleren.add("Listen\n\nLisın");
        kelimeleren.add("Look\n\nLuk");
        kelimeleren.add("See\n\nSi");
        kelimeleren.add("Hear\n\nHiır");
        kelimeleren.add("Go\n\nGo");
        kelimeleren.add("Come\n\nKam");
        kelimeleren.add("Buy\n\nBay");
        kelimeleren.add("Sell\n\nSel");
        kelimeleren.add("Give\n\nGiv");
        kelimeleren.add("Take\n\nTeyk");
        kelimeleren.add("Work\n\nWörk");
        kelimeleren.add("Play\n\nPley");
        kelimeleren.add("Learn\n\nLörn");
        kelimeleren.add("Teach\n\nTiç");
        kelimeleren.add("Think\n\nTink");
        kelimeleren.add("Know\n\nNov");
        kelimeleren.add("Love\n\nLav");
        kelimeleren.add("Help\n\nHelp");
        kelimeleren.add("Wait\n\nVeyt");
        kelimeleren.add("Find\n\nFaynd");
        kelimeleren.add("Lose\n\nLuz");
        kelimeleren.add("Win\n\nVin");
        kelimeleren.add("Start\n\nStart");
        kelimeleren.add("Finish\n\nFiniş");
        kelimeleren.add("Sing\n\nSing");
        kelimeleren.add("Dance\n\nDens");
        kelimeleren.add("Swim\n\nSvim");
        kelimeleren.add("Cook\n\nKuk");
        kelimeleren.add("Wash\n\nVoş");
        kelimeleren.add("Travel\n\nTrevıl");
        kelimeleren.add("Answer\n\nEnsır");
        kelimeleren.add("Question\n\nKuesçın");
        kelimeleren.add("Word\n\nVörd");
        kelimeleren.add("Sentence\n\nSentıns");
        kelimeleren.add("Language\n\nLengviç");
        kelimeleren.add("Name\n\nNeym");
        kelimeleren.add("Head\n\nHed");
        kelimeleren.add("Eye\n\nAy");
        kelimeleren.add("Ear\n\nİır");
        kelimeleren.add("Nose\n\nNoz");
        kelimeleren.add("Mouth\n\nMauth");
        kelimeleren.add("Hand\n\nHend");
        kelimeleren.add("Foot\n\nFut");
        kelimeleren.add("Heart\n\nHart");
        kelimeleren.add("Doctor\n\nDoktır");
        kelimeleren.add("Hospital\n\nHospitıl");
        kelimeleren.add("Market\n\nMarkıt");
        kelimeleren.add("Shop\n\nŞop");
        kelimeleren.add("Street\n\nStrit");
        kelimeleren.add("Garden\n\nGardın");
        kelimeleren.add("Kitchen\n\nKiçın");
        kelimeleren.add("Room\n\nRum");
        kelimeleren.add("Key\n\nKi");
        kelimeleren.add("Phone\n\nFon");
        kelimeleren.add("Computer\n\nKımpyutır");
        kelimeleren.add("Picture\n\nPikçır");
        kelimeleren.add("Music\n\nMyuzik");
        kelimeleren.add("Song\n\nSong");
        kelimeleren.add("Game\n\nGeym");
        kelimeleren.add("Ball\n\nBol");
        kelimeleren.add("Cup\n\nKap");
        kelimeleren.add("Plate\n\nPleyt");
        kelimeleren.add("Spoon\n\nSpun");
        kelimeleren.add("Fork\n\nFork");
        kelimeleren.add("Knife\n\nNayf");
        kelimeleren.add("Egg\n\nEg");
        kelimeleren.add("Cheese\n\nÇiz");
        kelimeleren.add("Meat\n\nMit");
        kelimeleren.add("Fish\n\nFiş");
        kelimeleren.add("Chicken\n\nÇikın");
        kelimeleren.add("Rice\n\nRays");
        kelimeleren.add("Sugar\n\nŞugır");
        kelimeleren.add("Salt\n\nSolt");
        kelimeleren.add("Tea\n\nTi");
        kelimeleren.add("Coffee\n\nKofi");
        kelimeleren.add("Fruit\n\nFrut");
        kelimeleren.add("Vegetable\n\nVecıtıbıl");
        kelimeleren.add("Shirt\n\nŞört");
        kelimeleren.add("Shoe\n\nŞu");
        kelimeleren.add("Hat\n\nHet");
        kelimeleren.add("Dress\n\nDres");
        kelimeleren.add("Bag\n\nBeg");
        kelimeleren.add("Train\n\nTreyn");
        kelimeleren.add("Bus\n\nBas");
        kelimeleren.add("Plane\n\nPleyn");
        kelimeleren.add("Ship\n\nŞip");
        kelimeleren.add("Ticket\n\nTikıt");
        kelimeleren.add("Airport\n\nEırport");
        kelimeleren.add("Hotel\n\nHotel");
        kelimeleren.add("Holiday\n\nHolidey");
        kelimeleren.add("Weather\n\nVedır");
        kelimeleren.add("Summer\n\nSamır");
        kelimeleren.add("Winter\n\nVintır");
        kelimeleren.add("Spring\n\nSpring");
        kelimeleren.add("Autumn\n\nOtım");

        // Turkish meanings in the same order as the English entries, one per index; "Elma" at
        // index 0 pairs with "Apple".
        kelimelertr.add("Elma");
        kelimelertr.add("Kitap");
        kelimelertr.add("Kedi");
        kelimelertr.add("Köpek");
        kelimelertr.add("Ev");
        kelimelertr.add("Su");
        kelimelertr.add("Ekmek");
        kelimelertr.add("Süt");
        kelimelertr.add("Ağaç");
        kelimelertr.add("Çiçek");
        kelimelertr.add("Araba");
        kelimelertr.add("Kapı");
        kelimelertr.add("Pencere");
        kelimelertr.add("Masa");
        kelimelertr.add("Sandalye");
        kelimelertr.add("Yatak");
        kelimelertr.add("Arkadaş");
        kelimelertr.add("Aile");
        kelimelertr.add("Anne");
        kelimelertr.add("Baba");
        kelimelertr.add("Kız kardeş");
        kelimelertr.add("Erkek kardeş");
        kelimelertr.add("Çocuk");
        kelimelertr.add("Öğretmen");
        kelimelertr.add("Öğrenci");
        kelimelertr.add("Okul");
        kelimelertr.add("Şehir");
        kelimelertr.add("Ülke");
        kelimelertr.add("Yol");
        kelimelertr.add("Köprü");
        kelimelertr.add("Nehir");
        kelimelertr.add("Deniz");
        kelimelertr.add("Dağ");
        kelimelertr.add("Gökyüzü");
        kelimelertr.add("Güneş");
        kelimelertr.add("Ay");
        kelimelertr.add("Yıldız");
        kelimelertr.add("Yağmur");
        kelimelertr.add("Kar");
        kelimelertr.add("Rüzgar");
        kelimelertr.add("Ateş");
        kelimelertr.add("Para");
        kelimelertr.add("Zaman");
        kelimelertr.add("Gün");
        kelimelertr.add("Hafta");
        kelimelertr.add("Yıl");
        kelimelertr.add("Saat");
        kelimelertr.add("Dakika");
        kelimelertr.add("Sabah");
        kelimelertr.add("Akşam");
        kelimelertr.add("Gece");
        kelimelertr.add("Kırmızı");
        kelimelertr.add("Mavi");
        kelimelertr.add("Yeşil");
        kelimelertr.add("Sarı");
        kelimelertr.add("Siyah");
        kelimelertr.add("Beyaz");
        kelimelertr.add("Büyük");
        kelimelertr.add("Küçük");
        kelimelertr.add("Sıcak");
        kelimelertr.add("Soğuk");
        kelimelertr.add("Yeni");
        kelimelertr.add("Eski");
        kelimelertr.add("İyi");
        kelimelertr.add("Kötü");
        kelimelertr.add("Mutlu");
        kelimelertr.add("Üzgün");
        kelimelertr.add("Hızlı");
        kelimelertr.add("Yavaş");
        kelimelertr.add("Kolay");
        kelimelertr.add("Zor");
        kelimelertr.add("Güzel");
        kelimelertr.add("Temiz");
        kelimelertr.add("Kirli");
        kelimelertr.add("Zengin");
        kelimelertr.add("Fakir");
        kelimelertr.add("Genç");
        kelimelertr.add("Kısa");
        kelimelertr.add("Açık");
        kelimelertr.add("Kapalı");
        kelimelertr.add("Dolu");
        kelimelertr.add("Boş");
        kelimelertr.add("Güçlü");
        kelimelertr.add("Zayıf");
        kelimelertr.add("Erken");
        kelimelertr.add("Geç");
        kelimelertr.add("Yakın");
        kelimelertr.add("Uzak");
        kelimelertr.add("Yemek yemek");
        kelimelertr.add("İçmek");
        kelimelertr.add("Uyumak");
        kelimelertr.add("Yürümek");
        kelimelertr.add("Koşmak");
        kelimelertr.add("Okumak");
        kelimelertr.add("Yazmak");
        kelimelertr.add("Konuşmak");
        kelimelertr.add("Dinlemek");
        kelimelertr.add("Bakmak");
        kelimelertr.add("Görmek");
        kelimelertr.add("Duymak");
        kelimelertr.add("Gitmek");
        kelimelertr.add("Gelmek");
        kelimelertr.add("Satın almak");
        kelimelertr.add("Satmak");
        kelimelertr.add("Vermek");
        kelimelertr.add("Almak");
        kelimelertr.add("Çalışmak");
        kelimelertr.add("Oynamak");
        kelimelertr.add("Öğrenmek");
        kelimelertr.add("Öğretmek");
        kelimelertr.add("Düşünmek");
        kelimelertr.add("Bilmek");
        kelimelertr.add("Sevmek");
        kelimelertr.add("Yardım etmek");
        kelimelertr.add("Beklemek");
        kelimelertr.add("Bulmak");
        kelimelertr.add("Kaybetmek");
        kelimelertr.add("Kazanmak");
        kelimelertr.add("Başlamak");
        kelimelertr.add("Bitirmek");
        kelimelertr.add("Şarkı söylemek");
        kelimelertr.add("Dans etmek");
        kelimelertr.add("Yüzmek");
        kelimelertr.add("Yemek pişirmek");
        kelimelertr.add("Yıkamak");
        kelimelertr.add("Seyahat etmek");
        kelimelertr.add("Cevap");
        kelimelertr.add("Soru");
        kelimelertr.add("Kelime");
        kelimelertr.add("Cümle");
        kelimelertr.add("Dil");
        kelimelertr.add("İsim");
        kelimelertr.add("Baş");
        kelimelertr.add("Göz");
        kelimelertr.add("Kulak");
        kelimelertr.add("Burun");
        kelimelertr.add("Ağız");
        kelimelertr.add("El");
        kelimelertr.add("Ayak");
        kelimelertr.add("Kalp");
        kelimelertr.add("Doktor");
        kelimelertr.add("Hastane");
        kelimelertr.add("Pazar");
        kelimelertr.add("Dükkan");
        kelimelertr.add("Sokak");
        kelimelertr.add("Bahçe");
        kelimelertr.add("Mutfak");
        kelimelertr.add("Oda");
        kelimelertr.add("Anahtar");
        kelimelertr.add("Telefon");
        kelimelertr.add("Bilgisayar");
        kelimelertr.add("Resim");
        kelimelertr.add("Müzik");
        kelimelertr.add("Şarkı");
        kelimelertr.add("Oyun");
        kelimelertr.add("Top");
        kelimelertr.add("Fincan");
        kelimelertr.add("Tabak");
        kelimelertr.add("Kaşık");
        kelimelertr.add("Çatal");
        kelimelertr.add("Bıçak");
        kelimelertr.add("Yumurta");
        kelimelertr.add("Peynir");
        kelimelertr.add("Et");
        kelimelertr.add("Balık");
        kelimelertr.add("Tavuk");
        kelimelertr.add("Pirinç");
        kelimelertr.add("Şeker");
        kelimelertr.add("Tuz");
        kelimelertr.add("Çay");
        kelimelertr.add("Kahve");
        kelimelertr.add("Meyve");
        kelimelertr.add("Sebze");
        kelimelertr.add("Gömlek");
        kelimelertr.add("Ayakkabı");
        kelimelertr.add("Şapka");
        kelimelertr.add("Elbise");
        kelimelertr.add("Çanta");
        kelimelertr.add("Tren");
        kelimelertr.add("Otobüs");
        kelimelertr.add("Uçak");
        kelimelertr.add("Gemi");
        kelimelertr.add("Bilet");
        kelimelertr.add("Havalimanı");
        kelimelertr.add("Otel");
        kelimelertr.add("Tatil");
        kelimelertr.add("Hava durumu");
        kelimelertr.add("Yaz");
        kelimelertr.add("Kış");
        kelimelertr.add("İlkbahar");
        kelimelertr.add("Sonbahar");

        // Logs both list sizes; with the lists above each log reports 191.
        Log.d("kelimecounten",":"+kelimeleren.size());
        Log.d("kelimecounttr",":"+kelimelertr.size());
    }

    /**
     * Shows one English word and puts its Turkish meaning on one of the two buttons, chosen at
     * random, with the meaning of another random word on the other.
     */
    private void RandomKelime(){
        // Picks which button gets the correct answer: 0 puts it on btnkelime, 1 on btnkelime2.
        final int randomSıralı = new Random().nextInt(2);
        int sayigen1,sayigen2;
        // The drawn index runs from minkelime to minkelime + maxkelime - 1.
        sayigen1 = minkelime+ new Random().nextInt(maxkelime);
        // The distractor is drawn separately from the same range and can land on the same index as
        // sayigen1; the string check in the switch handles that case.
        sayigen2 = minkelime+ new Random().nextInt(maxkelime);
        // Example: randomSıralı 1, sayigen1 7 and sayigen2 42 show "Milk\n\nMilk", put "Süt" on
        // btnkelime2 and "Ekmek" on btnkelime, and set translatekelime to 7.
        switch (randomSıralı){
            case 0:
                Log.d("Random", ":" + sayigen1);
                ENKelimetextView.setText(kelimeleren.get(sayigen1));
                btnkelime.setText(kelimelertr.get(sayigen1));
                // translatekelime is set before the duplicate check. If the round is drawn again,
                // the nested call overwrites it along with all three texts.
                translatekelime=sayigen1;
                // The same Turkish text on both buttons draws the whole round again.
                if(kelimelertr.get(sayigen1).equals(kelimelertr.get(sayigen2))) RandomKelime();
                else btnkelime2.setText(kelimelertr.get(sayigen2));
                // Without this break, case 0 would fall through into case 1 and move the answer to
                // the other button.
                break;
            case 1:
                Log.d("Random", ":" + sayigen1);
                ENKelimetextView.setText(kelimeleren.get(sayigen1));
                btnkelime2.setText(kelimelertr.get(sayigen1));
                translatekelime=sayigen1;
                // Mirror of case 0 with the buttons swapped: the answer is already on btnkelime2,
                // so the distractor goes on btnkelime unless its text matches.
                if(kelimelertr.get(sayigen1).equals(kelimelertr.get(sayigen2))) RandomKelime();
                else  btnkelime.setText(kelimelertr.get(sayigen2));
                break;
        }
    }

    /**
     * Creates five music players on the music stream and chains them with setNextMediaPlayer, so
     * when one finishes the next starts: curious_squirell, david, hero, morning_rush_hour, then
     * tuff_enough, which has no successor. Nothing here starts playback.
     */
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


        curious_squirell.setNextMediaPlayer(david);
        david.setNextMediaPlayer(hero);
        hero.setNextMediaPlayer(morning_rush_hour);
        morning_rush_hour.setNextMediaPlayer(tuff_enough);

    }

    /**
     * Registers a daily repeating broadcast to AlarmReceiver at the hour and minute in gelenSaat,
     * then turns the "bildirimstatusq" flag off so later launches skip it. The flag has to be set
     * back to true for the alarm to be registered again.
     */
    private void Bildirim(){

        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        //Intent'e ilettiğimizde alarm çaldığında bu intent'i işlememiz için kullanıyoruz
        Intent intentToService = new Intent(this,AlarmReceiver.class);
        // Request code 0 with no flags; the same intent and request code give back a matching
        // PendingIntent on later calls.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this,0,intentToService,0);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);


        // Defaults to true, so the first launch with no stored value registers the alarm.
        bilstat = prefs.getBoolean("bildirimstatusq", true);
        if (bilstat) {


            // "10:11" splits into "10" and "11", parsed as saat 10 and dakika 11.
            String[] tokens = gelenSaat.split(":");
            int saat = Integer.parseInt(tokens[0]);
            int dakika = Integer.parseInt(tokens[1]);



            // Starts from the current moment and replaces hour, minute and second, so the date
            // stays today. With gelenSaat "10:11" the start is today at 10:11:00 plus whatever
            // milliseconds the current time had.
            Calendar alarmStartTime = Calendar.getInstance();
            alarmStartTime.setTimeInMillis(System.currentTimeMillis());
            alarmStartTime.set(Calendar.HOUR_OF_DAY, saat);
            alarmStartTime.set(Calendar.MINUTE, dakika);
            alarmStartTime.set(Calendar.SECOND, 0);


            //Bu şekilde daily bir alarm kuruyoruz. Bu şekilde gelenSaat saatinden itibaren her gün bir alarm döndürüyor
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, alarmStartTime.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);

            // Cleared only after the alarm is registered, so on later launches the bilstat check
            // is false and this block is skipped.
            prefs.edit().putBoolean("bildirimstatusq", false).apply();
        }
    }



}
