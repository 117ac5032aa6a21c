// Stand-in for Google Mobile Ads' AdListener: the events of a native ad. Here only
// onAdFailedToLoad is ever called (no ad server), the others stay for the app's overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
