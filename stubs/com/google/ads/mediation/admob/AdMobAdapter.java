// Stand-in for the AdMob mediation adapter of Google Mobile Ads. The app only names the class as
// the key of its network extras (AdRequest.Builder.addNetworkExtrasBundle).
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
