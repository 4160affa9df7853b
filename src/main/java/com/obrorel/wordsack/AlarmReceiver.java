package com.obrorel.wordsack;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Receives the daily alarm that MainActivity.Bildirim() schedules and posts a reminder to
 * practise, on the same channel as StartActivity's notification. Tapping it opens the splash.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String id = "WordSackkanalId";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mNotificationManager.getNotificationChannel(id) == null) {
            mNotificationManager.createNotificationChannel(new NotificationChannel(id, "WordSackkanalAd", NotificationManager.IMPORTANCE_HIGH));
        }

        Intent startIntent = new Intent(context, StartActivity.class);
        PendingIntent pIntent = PendingIntent.getActivity(context, 2, startIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, id);
        mBuilder.setContentTitle("WordSack")
                .setContentText("Bugün İngilizce çalışmayı unutma!")
                .setSmallIcon(R.drawable.wordicon)
                .setAutoCancel(true)
                .setContentIntent(pIntent);

        // Its own id, so the reminder does not replace the update notification (id 1).
        mNotificationManager.notify(2, mBuilder.build());
    }
}
