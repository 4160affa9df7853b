/*
 * Runs the app's splash screen. It starts a banner ad, puts a random quote and its translation on
 * screen from the same number, animates the app name, and after seven seconds opens
 * AnasayfaActivity and finishes itself. While the splash is alive, a Firebase listener on
 * AppSetting/version compares the remote string with versionName and posts a notification linking
 * to the store page when they differ. Without connectivity, both the startup path and the listener
 * show a dialog that can only exit the process. onDestroy detaches the listener, so it must be the
 * same instance stored in versionListener.
 */
package com.obrorel.wordsack;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.Random;

public class StartActivity extends AppCompatActivity {

    LottieAnimationView lottieAnimationView;

    String version;
    /**
     * The check is exact string equality, so any difference from the remote value counts as
     * outdated, including a newer remote version or different formatting such as "1.1.6 " with a
     * trailing space.
     */
    String versionName ="1.1.6";
    /**
     * Kept as a field because removeEventListener needs the very object that was registered.
     */
    ValueEventListener versionListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // Hides the status bar so the splash layout fills the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // addValueEventListener fires once with the current value and again on every later change
        // while registered, so the version check can run more than once. onDestroy removes it.
        versionListener = FirebaseDatabase.getInstance().getReference("AppSetting").child("version").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Reads the node as a String; each later change to the node runs this method again
                // with the new value.
                version=dataSnapshot.getValue(String.class);

                // Connectivity is checked again on every callback, so a lost connection at that
                // moment shows the exit dialog instead of comparing versions.
                if (InternetKontrol()) {
                    Log.d("version",version);
                    // Example: with remote "1.1.7" and local "1.1.6" the strings differ and the
                    // notification is posted; with "1.1.6" on both sides nothing happens.
                    if(!version.equals(versionName)){
                        bildirimGoster(StartActivity.this,"Uygulamanız Güncel Değil Lütfen Güncelleyiniz.");
                    }

                }else{
                    BaglantiHatasiVer();
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        lottieAnimationView=findViewById(R.id.animation_viewstart);

        AdView mAdView = findViewById(R.id.adViewstart1);

        Ads ads = new Ads();
        boolean ADS_STATUS = BuildConfig.APP_PRO_STASTUS;
        // The build-config flag and the banner view are handed to Ads together with this activity
        // as context.
        ads.AdsBanner(ADS_STATUS,mAdView,StartActivity.this);

        // Offline, the navigation timer is never started, so the user can only leave through the
        // dialog's exit button.
        if (InternetKontrol()) {

            Giris();
            int sayi = new Random().nextInt(21); // [0,20] arasında bir tam sayi uretir
            sayi = sayi + 1; // [1,21] arasında random sayi üretir

            // Both methods get the same number, so the English and Turkish lines always come from
            // the same pair; for example 15 selects söz15q and söz15qtr.
            SözEn(sayi);
            SözTr(sayi);


            // The animation lasts 10000 ms, longer than the 7000 ms delay in Giris, so the
            // activity is finished before it completes.
            YoYo.with(Techniques.Hinge)
                    .duration(10000)
                    .repeat(1)
                    .playOn(findViewById(R.id.textViewappname));

        } else {
            BaglantiHatasiVer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must use the same path and listener object as onCreate; otherwise the listener stays
        // registered after the activity is gone.
        FirebaseDatabase.getInstance().getReference("AppSetting").child("version").removeEventListener(versionListener);
    }

    //Giris
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    private void Giris() {
        // A plain thread that sleeps so the main thread can keep drawing the splash and its
        // animation during the delay.
        Thread WindowGiris = new Thread() {
            @Override
            public void run() {

                try {
                    sleep(7000);
                    Intent intentGiris = new Intent(StartActivity.this, AnasayfaActivity.class);
                    startActivity(intentGiris);
                    // finish() removes the splash from the back stack, so Back from the main
                    // screen does not return here.
                    finish();

                } catch (InterruptedException e) {
                    // If the thread is interrupted during the sleep, navigation is skipped and the
                    // splash stays open.
                    e.printStackTrace();
                }

            }
        };

        WindowGiris.start();
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    //SÖZ EN
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private void SözEn(int sayi) {

        TextView tvsözen = findViewById(R.id.textViewsözen);
        // The default is set first and each branch only overrides it; values 1 and 21 match no
        // branch, so söz1 appears for 2 of the 21 possible numbers.
        tvsözen.setText(R.string.söz1);

        if (sayi == 2) {
            // The mapping is not in order: 2 gives söz10 and 3 to 9 give söz2 to söz8, while 10
            // gives söz11.
            tvsözen.setText(R.string.söz10);

        }
        if (sayi == 3) {
            tvsözen.setText(R.string.söz2);

        }
        if (sayi == 4) {
            tvsözen.setText(R.string.söz3);

        }
        if (sayi == 5) {
            tvsözen.setText(R.string.söz4);

        }
        if (sayi == 6) {
            tvsözen.setText(R.string.söz5);

        }
        if (sayi == 7) {
            tvsözen.setText(R.string.söz6);

        }
        if (sayi == 8) {
            tvsözen.setText(R.string.söz7);

        }
        if (sayi == 9) {
            tvsözen.setText(R.string.söz8);

        }
        if (sayi == 10) {
            tvsözen.setText(R.string.söz11);

        }
        if (sayi == 11) {
            tvsözen.setText(R.string.söz12);

        }
        if (sayi == 12) {
            tvsözen.setText(R.string.söz13);

        }
        if (sayi == 13) {
            tvsözen.setText(R.string.söz14);

        }
        if (sayi == 14) {
            tvsözen.setText(R.string.söz15);

        }
        if (sayi == 15) {
            tvsözen.setText(R.string.söz15q);

        }
        if (sayi == 16) {
            tvsözen.setText(R.string.söz16);

        }
        if (sayi == 17) {
            tvsözen.setText(R.string.söz17);

        }
        if (sayi == 18) {
            tvsözen.setText(R.string.söz18);

        }
        if (sayi == 19) {
            tvsözen.setText(R.string.söz19);

        }
        if (sayi == 20) {
            tvsözen.setText(R.string.söz20);

        }


    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    //SÖZ TR
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private void SözTr(int sayi) {

        TextView tvsöztr = findViewById(R.id.textViewsöztr);
        // Must mirror SözEn branch for branch, using each resource with the tr suffix, or the two
        // lines on screen would stop matching.
        tvsöztr.setText(R.string.söz1tr);

        if (sayi == 2) {
            tvsöztr.setText(R.string.söz10tr);

        }
        if (sayi == 3) {
            tvsöztr.setText(R.string.söz2tr);

        }
        if (sayi == 4) {
            tvsöztr.setText(R.string.söz3tr);

        }
        if (sayi == 5) {
            tvsöztr.setText(R.string.söz4tr);

        }
        if (sayi == 6) {
            tvsöztr.setText(R.string.söz5tr);

        }
        if (sayi == 7) {
            tvsöztr.setText(R.string.söz6tr);

        }
        if (sayi == 8) {
            tvsöztr.setText(R.string.söz7tr);

        }
        if (sayi == 9) {
            tvsöztr.setText(R.string.söz8tr);

        }
        if (sayi == 10) {
            tvsöztr.setText(R.string.söz11tr);

        }
        if (sayi == 11) {
            tvsöztr.setText(R.string.söz12tr);

        }
        if (sayi == 12) {
            tvsöztr.setText(R.string.söz13tr);

        }
        if (sayi == 13) {
            tvsöztr.setText(R.string.söz14tr);

        }
        if (sayi == 14) {
            tvsöztr.setText(R.string.söz15tr);

        }
        if (sayi == 15) {
            tvsöztr.setText(R.string.söz15qtr);

        }
        if (sayi == 16) {
            tvsöztr.setText(R.string.söz16tr);

        }
        if (sayi == 17) {
            tvsöztr.setText(R.string.söz17tr);

        }
        if (sayi == 18) {
            tvsöztr.setText(R.string.söz18tr);

        }
        if (sayi == 19) {
            tvsöztr.setText(R.string.söz19tr);

        }
        if (sayi == 20) {
            tvsöztr.setText(R.string.söz20tr);

        }


    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////


    //İNTERNET YOKSA UYGULAMADAN ÇIKIYOR
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public void BaglantiHatasiVer() {
        // Both calls to setCancelable(false) block Back and outside taps, so the single button is
        // the only way out.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Bağlantı Hatası");
        builder.setCancelable(false);
        builder.setMessage("İnternet bağlantınızı kontrol edip tekrar deneyiniz.")
                .setCancelable(false)
                .setNegativeButton("Tamam", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // System.exit(0) ends the whole process, not just this activity.
                        System.exit(0);
                    }
                });
        AlertDialog alert = builder.create();
        // The dialog's window exists only after create(), so the background is set between
        // create() and show().
        alert.getWindow().setBackgroundDrawableResource(R.drawable.anasayfa_button_background);
        alert.show();
    }

    //İnternet Kontrolü
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public boolean InternetKontrol() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm.getActiveNetworkInfo() != null) {
            // Returns true only when the active network is both available and connected; no active
            // network gives false.
            return cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected();
        } else {
            return false;
        }
    }

    /**
     * Posts a high-priority notification that opens the store page in a viewer when tapped and
     * disappears once tapped.
     */
    private void bildirimGoster(Context context, String mesaj) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);

        String url = "https://play.google.com/store/apps/details?id=com.obrorel.wordsack";
        Intent notificationIntent = new Intent(Intent.ACTION_VIEW);
        notificationIntent.setData(Uri.parse(url));
        int requestID = 1;
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // Request code 1 with FLAG_UPDATE_CURRENT reuses one PendingIntent slot, updating it on
        // each call instead of creating new ones.
        PendingIntent pIntent = PendingIntent.getActivity(context, requestID, notificationIntent, flags);
        final NotificationCompat.Builder mBuilder;

        NotificationChannel mChannel = null;
        // From Android O, every notification needs a channel; it is created the first time and
        // looked up by id on later calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "WordSackkanalId";
            CharSequence name = "WordSackkanalAd";// The user-visible name of the channel.
            String description = "WordSackkanalTanım";// The user-visible description of the channel.

            int importance = NotificationManager.IMPORTANCE_HIGH;

            mChannel = mNotificationManager.getNotificationChannel(id);
            // The name, description and importance only take effect when the channel is first
            // created; later calls find it and skip this block.
            if (mChannel == null) {
                mChannel = new NotificationChannel(id, name, importance);
                mChannel.setDescription(description);

                mNotificationManager.createNotificationChannel(mChannel);
            }

            mBuilder = new NotificationCompat.Builder(context, id);
            mBuilder.setContentTitle("WordSack")
                    .setContentText(mesaj)
                    .setSmallIcon(R.drawable.wordicon)   // required
                    .setAutoCancel(true)
                    .setContentIntent(pIntent);


        } else {
            // Before Android O there are no channels, so urgency is set through setPriority
            // instead of channel importance.
            mBuilder = new NotificationCompat.Builder(context);
            mBuilder.setContentTitle("WordSack")
                    .setContentText(mesaj)
                    .setSmallIcon(R.drawable.wordicon)   // required
                    .setContentIntent(pIntent)
                    .setAutoCancel(true)
                    .setPriority(Notification.PRIORITY_HIGH);
        }


        // A fixed id means repeated mismatches from the listener replace one notification rather
        // than stacking several.
        int notification_id = 1;

        mNotificationManager.notify(notification_id, mBuilder.build());
    }

}
