/*
 * Calls MobileAds.initialize with no completion listener, so start-up doesn't wait for the ads SDK
 * to finish.
 */
package startup;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

/**
 * Process start-up work that runs before anything else in the application's onCreate.
 */
public class Bootstrap {
    public static void init(Context context) {
        MobileAds.initialize(context);
    }
}
