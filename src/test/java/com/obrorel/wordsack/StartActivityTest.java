/*
 * Tests the splash screen under Robolectric, with the AppSetting/version value written through
 * FirebaseDatabase before each launch. It checks that the shown English saying has its Turkish
 * pair, that the banner is requested, and that the splash moves on to the home screen within ten
 * seconds. It also checks that each of the 21 draws stays paired, that a changed server version
 * posts the update notification, and that launching offline shows a dialog that cannot be
 * cancelled.
 */
package com.obrorel.wordsack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /** Ends the splash's waiting threads with the test, as the end of the process would. */
    @After
    public void endSplashThreads() {
        // Finds the splash's threads by their class being nested in StartActivity and interrupts
        // them, so that none keeps running after its test ends.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getEnclosingClass() == StartActivity.class) {
                thread.interrupt();
            }
        }
    }

    private static void serverVersion(String version) {
        // Every listener on AppSetting/version hears this value on the main thread, and a listener
        // added later receives it at once, so writing it before launch sets what the splash reads.
        FirebaseDatabase.getInstance().getReference("AppSetting").child("version").setValue(version);
    }

    private static List<Notification> notifications(Context context) {
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** The Turkish string whose name is the English one's with "tr" added. */
    private static String turkishPairOf(Context context, String english) throws Exception {
        // Scans the string resources whose names start with söz for the one whose text equals the
        // shown saying, then reads the resource with the same name plus tr; if no such pair
        // exists, getField throws.
        for (Field field : R.string.class.getFields()) {
            if (field.getName().startsWith("söz") && context.getString(field.getInt(null)).equals(english)) {
                return context.getString(R.string.class.getField(field.getName() + "tr").getInt(null));
            }
        }
        throw new AssertionError("no saying reads " + english);
    }

    @Test
    public void splashShowsASayingWithItsPairRequestsTheBannerAndMovesHome() throws Exception {
        serverVersion("1.1.6");
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();

        String english = ((TextView) activity.findViewById(R.id.textViewsözen)).getText().toString();
        assertEquals(turkishPairOf(activity, english),
                ((TextView) activity.findViewById(R.id.textViewsöztr)).getText().toString());
        assertNotNull(((AdView) activity.findViewById(R.id.adViewstart1)).getLastRequest());
        assertTrue(notifications(activity).isEmpty());

        Intent next = null;
        // The home screen is started some time after setup, so the test polls every 100 ms for up
        // to 10 s, about 100 tries.
        for (int waited = 0; next == null && waited < 10000; waited += 100) {
            Thread.sleep(100);
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("the splash did not move on", next);
        assertEquals(AnasayfaActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void everyDrawShowsTheTurkishPairOfItsSaying() throws Exception {
        serverVersion("1.1.6");
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // SözEn and SözTr take the draw number and are reached by reflection; calling both with
        // the same number, from 1 to 21, must always show a saying next to its own Turkish pair.
        Method english = StartActivity.class.getDeclaredMethod("SözEn", int.class);
        Method turkish = StartActivity.class.getDeclaredMethod("SözTr", int.class);
        english.setAccessible(true);
        turkish.setAccessible(true);
        for (int sayi = 1; sayi <= 21; sayi++) {
            english.invoke(activity, sayi);
            turkish.invoke(activity, sayi);
            String shown = ((TextView) activity.findViewById(R.id.textViewsözen)).getText().toString();
            assertEquals("draw " + sayi, turkishPairOf(activity, shown),
                    ((TextView) activity.findViewById(R.id.textViewsöztr)).getText().toString());
        }
    }

    @Test
    public void anotherServerVersionPostsTheUpdateNotificationEachTimeItChanges() {
        serverVersion("1.1.6");
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // With 1.1.6 on the server, no notification is posted.
        assertTrue(notifications(activity).isEmpty());

        // The changed value reaches the splash's listener once the main looper idles; the
        // notification it posts must carry the out-of-date text and an ACTION_VIEW intent for the
        // app's store page.
        serverVersion("1.2.0");
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> posted = notifications(activity);
        assertEquals(1, posted.size());
        assertEquals("Uygulamanız Güncel Değil Lütfen Güncelleyiniz.", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
        Intent store = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.obrorel.wordsack", store.getDataString());
    }

    @Test
    public void offlineShowsTheConnectionDialogThatCannotBeCancelled() {
        serverVersion("1.1.6");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network reported, the splash must show the non-cancellable Bağlantı
        // Hatası dialog, leave the saying empty and post no notification.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Bağlantı Hatası",
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("", ((TextView) activity.findViewById(R.id.textViewsözen)).getText().toString());
        assertTrue(notifications(activity).isEmpty());
    }
}
