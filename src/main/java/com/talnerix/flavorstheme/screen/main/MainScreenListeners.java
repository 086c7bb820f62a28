/*
 * Holds the callback through which a screen receives a loaded interstitial ad and a loaded native
 * ad.
 */
package com.talnerix.flavorstheme.screen.main;

import com.talnerix.flavorstheme.model.InterstitialAd;
import com.talnerix.flavorstheme.model.NativeAd;

public class MainScreenListeners {

    public interface Listener {
        void onInterstitialLoaded(InterstitialAd interstitialAd);
        void onNativeAdLoaded(NativeAd nativeAd);
    }

}
