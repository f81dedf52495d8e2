package com.google.android.gms.ads;

/**
 * Stand-in for Google Play Services' interstitial ad. The app only declares fields of this type.
 */
public class InterstitialAd {
}
