/*
 * Fetches ads for a BaseActivity and calls the screen back before returning. load builds a
 * native-ad row from the network's image for the given package, and prefetch asks the
 * application-wide interstitial manager to load. Each getInstance call returns a new loader bound
 * to one screen and config.
 */
package com.talnerix.flavorstheme.screen;

import ads.AdNetwork;
import ads.ManagerInterstitialAds;

import com.talnerix.flavorstheme.MainApplication;
import com.talnerix.flavorstheme.config.AdConfig;
import com.talnerix.flavorstheme.model.InterstitialAd;
import com.talnerix.flavorstheme.model.NativeAd;
import com.talnerix.flavorstheme.model.WallpaperItem;

/**
 * Asks the ad network for a screen's ads and hands each loaded ad to that screen.
 */
public class AdLoader {

    private final BaseActivity screen;
    private final AdConfig config;

    private AdLoader(BaseActivity screen, AdConfig config) {
        this.screen = screen;
        this.config = config;
    }

    public static AdLoader getInstance(BaseActivity screen, AdConfig config) {
        return new AdLoader(screen, config);
    }

    /**
     * Loads a native ad for the app and hands it to the screen.
     */
    public void load(String packageName) {
        String image = AdNetwork.nativeImage(packageName, config.nativeUnitId);
        // The callback runs inside load, on the caller's thread.
        screen.onNativeAdLoaded(new NativeAd(new WallpaperItem(image, AdNetwork.NATIVE_LINK)));
    }

    /**
     * Loads an interstitial ahead of its showing and hands it to the screen.
     */
    public void prefetch(String packageName) {
        // The manager lives in MainApplication, so every screen's prefetch loads into the same
        // one.
        ManagerInterstitialAds interstitialAds = ((MainApplication) screen.getApplication()).interstitialAds;
        interstitialAds.load(packageName, config.interstitialUnitId);
        screen.onInterstitialLoaded(new InterstitialAd(interstitialAds));
    }
}
