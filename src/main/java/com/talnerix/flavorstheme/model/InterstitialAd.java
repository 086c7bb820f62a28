/*
 * Wraps the shared interstitial manager. show delegates to it, so the wrapper holds no ad of its
 * own and every instance shows what that one manager loaded.
 */
package com.talnerix.flavorstheme.model;

import android.app.Activity;

import ads.ManagerInterstitialAds;

/**
 * A loaded interstitial, ready to be shown over a screen.
 */
public class InterstitialAd {

    private final ManagerInterstitialAds interstitialAds;

    public InterstitialAd(ManagerInterstitialAds interstitialAds) {
        this.interstitialAds = interstitialAds;
    }

    public void show(Activity activity) {
        interstitialAds.show(activity);
    }
}
