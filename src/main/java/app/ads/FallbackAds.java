/*
 * Keeps at most one backup interstitial in a static field. load asks for an ad from
 * AdConfig.interstitialUnitIdBackup with a content-rating extra; its callback stores the ad, or
 * clears the field on failure. show displays the ad only when one is held. A dismissal clears the
 * field again, so load must run before the next show can display anything.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The second interstitial that AdManager falls back on: loaded from interstitialUnitIdBackup after
 * the main unit fails, shown when AdManager holds no ad.
 */
public class FallbackAds {
    /**
     * Static state shared with AdManager and set directly by the tests; null means there is
     * nothing to show.
     */
    public static InterstitialAd interstitialAd;

    public static void load(Activity activity) {
        Bundle extras = new Bundle();
        // Sent to the AdMob adapter as a network extra, which caps the served ads at the rating in
        // AdConfig.maxAdRating.
        extras.putString("max_ad_content_rating", AdConfig.maxAdRating);
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        InterstitialAd.load(activity, AdConfig.interstitialUnitIdBackup, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                // The callback is attached to this ad, so only its dismissal clears the field.
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // An interstitial shows once; the next one needs a new load.
                        interstitialAd = null;
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // The tests count fallback load failures by this message prefix, so changing the
                // text breaks them.
                Log.d(AdManager.TAG, "fallback onAdFailedToLoad:::" + loadAdError.getMessage());
                interstitialAd = null;
            }
        });
    }

    public static void show(Activity activity) {
        // With no ad held this does nothing, and it doesn't start a load either.
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
    }
}
