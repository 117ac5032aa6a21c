// Stand-in for Google Mobile Ads' MobileAds (no registry serves the ads SDK, and an ad service is
// not rebuilt here). Initialising does nothing: there is no ad server.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
