/*
 * Tests the phrase quiz under Robolectric. One test picks the right answer button from the
 * activity's parallel English and Turkish lists, clicks it, and checks that the score on screen
 * and the value saved in default preferences under qscore both become 1. The other checks that
 * each volume key press moves the music stream one step, and that back starts the home screen and
 * finishes the quiz.
 */
package com.obrorel.wordsack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class CumleActivityTest {

    @Before
    public void devicePlaysSounds() {
        // Every data source is given a 100 ms sound that prepares at once, so the quiz's sounds
        // can play under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    @Test
    public void aRightAnswerRaisesAndSavesTheSharedScore() {
        CumleActivity activity = Robolectric.buildActivity(CumleActivity.class).setup().get();
        String phrase = ((TextView) activity.findViewById(R.id.ENcumletextView)).getText().toString();
        // A phrase can stand twice with different Turkish texts, so any of its meanings is right.
        Button right = activity.btnkelime2;
        // Starts from btnkelime2 and switches to btnkelime only when btnkelime shows a Turkish
        // text paired with the shown phrase; with just two answer buttons, the other one is then
        // taken as right.
        for (int i = 0; i < activity.kelimeleren.size(); i++) {
            if (activity.kelimeleren.get(i).equals(phrase) && activity.kelimelertr.get(i).equals(activity.btnkelime.getText().toString())) {
                right = activity.btnkelime;
            }
        }

        right.performClick();
        assertEquals("Score:1", ((TextView) activity.findViewById(R.id.textViewScore)).getText().toString());
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity).getInt("qscore", 0));
    }

    @Test
    public void backOpensTheHomeScreenAndVolumeKeysStepTheMusicStream() {
        CumleActivity activity = Robolectric.buildActivity(CumleActivity.class).setup().get();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Starting the music stream at 5 means one step up gives 6, and two steps down from there
        // give 4.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);

        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(AnasayfaActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
