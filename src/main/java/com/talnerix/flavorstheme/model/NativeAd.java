/*
 * An unchanging holder for the WallpaperItem row that AdLoader builds from the ad network's image
 * and link.
 */
package com.talnerix.flavorstheme.model;

/**
 * A loaded native ad; its ad is shown as one more row of a list.
 */
public class NativeAd {

    private final WallpaperItem ad;

    public NativeAd(WallpaperItem ad) {
        this.ad = ad;
    }

    public WallpaperItem getAd() {
        return ad;
    }
}
