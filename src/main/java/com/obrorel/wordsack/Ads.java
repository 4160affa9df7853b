package com.obrorel.wordsack;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Banner ads. The free build requests a banner into the screen's AdView; the pro build hides it.
 */
public class Ads {

    public void AdsBanner(boolean proStatus, AdView adView, Context context) {
        if (proStatus) {
            adView.setVisibility(View.GONE);
        } else {
            adView.loadAd(new AdRequest.Builder().build());
        }
    }
}
