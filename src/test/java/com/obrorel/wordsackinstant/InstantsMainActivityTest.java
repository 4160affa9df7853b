/*
 * Starts the instant module's activity and checks that its content view holds one FrameLayout and
 * that its layout id resolves by name through the app's resources, which requires the joined 0x7e
 * package to be present.
 */
package com.obrorel.wordsackinstant;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstantsMainActivityTest {

    @Test
    public void startsWithItsLayoutFromPackage0x7e() {
        InstantsMainActivity activity = Robolectric.buildActivity(InstantsMainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        assertEquals(FrameLayout.class, content.getChildAt(0).getClass());
        assertEquals("activity_instants_main", activity.getResources().getResourceEntryName(R.layout.activity_instants_main));
    }
}
