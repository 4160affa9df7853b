/*
 * Runs the home screen through its full lifecycle, clicks each button in turn and checks which
 * activity each click asks to start.
 */
package com.obrorel.wordsack;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnasayfaActivityTest {

    @Test
    public void eachButtonOpensItsQuiz() {
        AnasayfaActivity activity = Robolectric.buildActivity(AnasayfaActivity.class).setup().get();

        activity.findViewById(R.id.buttonkelimeler).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes the intent it returns, so this check sees only the intent
        // from the second click.
        activity.findViewById(R.id.buttoncumleler).performClick();
        assertEquals(CumleActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
