// Stand-in for Google Mobile Ads' AdRequest, which is not served here: a banner request that
// holds nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
