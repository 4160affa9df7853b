/*
 * Checks under Robolectric that the pro path of Ads.AdsBanner hides the banner view and never asks
 * it for an ad.
 */
package com.obrorel.wordsack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void theProBuildHidesTheBannerAndRequestsNone() {
        AdView adView = new AdView(RuntimeEnvironment.getApplication(), null);
        new Ads().AdsBanner(true, adView, RuntimeEnvironment.getApplication());
        assertEquals(View.GONE, adView.getVisibility());
        // The view keeps the last request it was given, so null here means loadAd was never
        // called.
        assertNull(adView.getLastRequest());
    }
}
