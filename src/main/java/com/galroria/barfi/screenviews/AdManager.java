package com.galroria.barfi.screenviews;

import android.content.Context;

import com.galroria.barfi.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds the one interstitial that the screens preload and later show.
 */
public class AdManager {

    private static AdManager instance;
    private InterstitialAd interstitialAd;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Creates a new interstitial and starts loading it; it replaces the one getAd returned.
     */
    public void createAd(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.intersial_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The last interstitial created, or null before the first.
     */
    public InterstitialAd getAd() {
        return interstitialAd;
    }
}
