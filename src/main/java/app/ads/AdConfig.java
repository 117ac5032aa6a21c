/*
 * Holds process-wide ad settings and state as static fields: unit ids for each ad format with
 * backup ids, string flags that switch native placements and the interstitial gate, and load
 * status booleans that other ad code reads and writes. A lazily created shared instance keeps a
 * Context and the default SharedPreferences. A static helper reports whether a network is
 * connected or connecting.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

public class AdConfig {
    public static String updateNowFlag = "no";
    public static String nativeEnabledFlag = "no";
    public static boolean adsInitialized = false;

    public static String splashAppOpenUnitId = "__ca-app-pub-0000000000000000/0000000001__";
    public static String appOpenUnitId = "ca-app-pub-0000000000000000/0000000001";
    public static String interstitialUnitId = "ca-app-pub-0000000000000000/0000000002";
    public static String interstitialUnitIdBackup = "ca-app-pub-0000000000000000/0000000002";
    public static String bannerUnitId = "ca-app-pub-0000000000000000/0000000003";
    public static String bannerUnitIdBackup = "ca-app-pub-0000000000000000/0000000003";
    public static String smallNativeUnitId = "ca-app-pub-0000000000000000/0000000004";
    public static String smallNativeUnitIdBackup = "ca-app-pub-0000000000000000/0000000004";
    public static String nativeUnitId = "ca-app-pub-0000000000000000/0000000004";
    public static String nativeUnitIdBackup = "ca-app-pub-0000000000000000/0000000004";

    public static String languageNativeShowFlag = "__yes";
    public static String mainNativeShowFlag = "__yes";
    public static String exitNativeShowFlag = "__yes";
    public static String detailNativeShowFlag = "__yes";
    public static String editorNativeShowFlag = "__yes";
    /**
     * AdManager.showInterstitial reads this through String.matches, which compares the whole
     * string with the pattern, so the gate is on only when the value is exactly yes.
     */
    public static String interstitialGateFlag = "__yes";


    /**
     * Passed as max_ad_content_rating in the AdMob adapter extras of the interstitial request
     * built in AdManager.initAds.
     */
    public static String maxAdRating = "PG";

    public boolean hasInitialized = false;
    public static String playStoreUrlPrefix = "https://play.google.com/store/apps/details?id=";
    public SharedPreferences prefs;
    public static boolean interstitialLoaded = false;
    public static boolean nativeBackupTried = false;
    public static boolean nativeAdPending = false;
    public static boolean rewardLoaded = false;
    public static com.google.android.gms.ads.nativead.NativeAd nativeAd = null;
    public static boolean nativeAdReady = false;
    public static boolean nativeRequestRunning = false;
    public static boolean appOpenLoaded = false;
    Context context;
    public static AdConfig instance;

    public AdConfig(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.context = context;
    }

    /**
     * Creates the instance on the first call and keeps it; later calls return that same object and
     * ignore the context they pass in.
     */
    public static AdConfig getInstance(Context context) {
        if (instance == null) {
            instance = new AdConfig(context);
        }
        return instance;
    }

    /**
     * If the service lookup throws, the exception is caught and networkInfo stays null, so the
     * method returns false. Unlike AdManager.isNetworkAvailable, a network that is still
     * connecting also counts as connected.
     */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo networkInfo = null;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            networkInfo = cm.getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}
