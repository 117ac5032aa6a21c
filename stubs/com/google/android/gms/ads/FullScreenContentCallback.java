// Stand-in for Google Mobile Ads' FullScreenContentCallback: the events of a shown full-screen
// ad. No ad is ever shown by the stand-in SDK, so only an ad a test makes calls these.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
