/*
 * Holds the native and interstitial unit ids; get returns a new instance on each call.
 */
package com.talnerix.flavorstheme.config;

/**
 * The ad units the app asks the ad network for.
 */
public class AdConfig {

    public final String nativeUnitId = "native_unit";
    public final String interstitialUnitId = "interstitial_unit";

    public static AdConfig get() {
        return new AdConfig();
    }
}
