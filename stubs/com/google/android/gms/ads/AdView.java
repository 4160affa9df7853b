// Stand-in for Google Mobile Ads' AdView, which is not served here. It serves no ads: it only
// keeps the last request, so that a requested banner can be seen.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private AdRequest lastRequest;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        lastRequest = adRequest;
    }

    public AdRequest getLastRequest() {
        return lastRequest;
    }
}
