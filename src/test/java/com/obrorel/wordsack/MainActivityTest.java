/*
 * Tests the word quiz under Robolectric. The two helpers find the right and wrong buttons by
 * looking up the shown English word in kelimeleren and taking the Turkish meaning at the same
 * index in kelimelertr. The tests cover the score and its reload on a new launch, the shape and
 * distinct meanings of the word lists, and the daily reminder alarm that only the first launch
 * schedules.
 */
package com.obrorel.wordsack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void devicePlaysSounds() {
        // Gives every sound a 100 ms length and no preparation delay, so answer sounds can play in
        // the test.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** The button that shows the Turkish meaning of the word on screen. */
    static Button rightButton(MainActivity activity) {
        String english = ((TextView) activity.findViewById(R.id.ENKelimetextView)).getText().toString();
        // indexOf takes the first entry for the word, so the helper assumes that each shown word
        // has one meaning in the lists.
        String meaning = activity.kelimelertr.get(activity.kelimeleren.indexOf(english));
        return activity.btnkelime.getText().toString().equals(meaning) ? activity.btnkelime : activity.btnkelime2;
    }

    static Button wrongButton(MainActivity activity) {
        return rightButton(activity) == activity.btnkelime ? activity.btnkelime2 : activity.btnkelime;
    }

    @Test
    public void answersMoveTheScoreWhichTheNextLaunchReadsBack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView score = activity.findViewById(R.id.textViewScore);
        assertEquals("Score:0", score.getText().toString());

        rightButton(activity).performClick();
        assertEquals("Score:1", score.getText().toString());
        assertNotNull(activity.findViewById(R.id.textViewOK).getAnimation());
        // The test expects two right answers and one wrong answer to leave the score at 1, so the
        // wrong answer is expected to take a point off.
        rightButton(activity).performClick();
        wrongButton(activity).performClick();
        assertEquals("Score:1", score.getText().toString());
        assertNotNull(activity.findViewById(R.id.textViewOK2).getAnimation());

        // A second activity in the same test reads the same saved preferences, so it must open
        // showing the last score, 1, not 0.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Score:1", ((TextView) again.findViewById(R.id.textViewScore)).getText().toString());
    }

    @Test
    public void wordListsStayParallelDistinctAndCoverTheDrawnRange() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(activity.kelimeleren.size(), activity.kelimelertr.size());
        // The first 191 entries are the ones whose meanings are checked for duplicates below.
        assertTrue(activity.kelimeleren.size() >= 191);
        for (String english : activity.kelimeleren) {
            // Each English entry must be two non-empty lines separated by exactly one blank line,
            // with no other line breaks.
            assertTrue(english, english.matches("[^\\n]+\\n\\n[^\\n]+"));
        }
        // Two equal meanings would make a distractor count as the right answer.
        assertEquals(191, new HashSet<>(activity.kelimelertr.subList(0, 191)).size());
    }

    @Test
    public void firstLaunchSchedulesTheDailyReminderOnce() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The alarm must repeat daily, and its first trigger must fall at 10:11 local time; the
        // date is not checked.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(10, start.get(Calendar.HOUR_OF_DAY));
        assertEquals(11, start.get(Calendar.MINUTE));

        // Fires the alarm's PendingIntent as the system would, then idles the main looper so the
        // receiver runs before the notifications are counted.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> posted = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("WordSack", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("WordSackkanalId", posted.get(0).getChannelId());
        assertEquals(StartActivity.class.getName(),
                shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());

        // getNextScheduledAlarm already removed the first alarm above, so null here means the
        // second launch added no new one.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(alarms.getNextScheduledAlarm());
    }
}
