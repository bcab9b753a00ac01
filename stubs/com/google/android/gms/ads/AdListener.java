package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener: an ad service that serves no real ad. The stand-in
 * InterstitialAd calls onAdLoaded; the other callbacks are there to be overridden.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
