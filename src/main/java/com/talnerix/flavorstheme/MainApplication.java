/*
 * Builds, once per process start, the objects the screens share: one analytics tracker, one
 * interstitial manager, and two lists of WallpaperItem read from string-array resources. Screens
 * reach them by casting getApplication() to this class and reading the public fields directly.
 */
package com.talnerix.flavorstheme;

import android.app.Application;

import ads.ManagerInterstitialAds;
import app.analytics.core.tracking.AnalyticsTracker;

import com.theme.keyboardplus.sexy.R;
import com.talnerix.flavorstheme.model.WallpaperItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates what the screens share: analytics, interstitial ads and the bundled wallpaper and
 * more-app lists.
 */
public class MainApplication extends Application {

    public AnalyticsTracker analytics;
    public ManagerInterstitialAds interstitialAds;
    public List<WallpaperItem> wallpapers = new ArrayList<>();
    public List<WallpaperItem> moreApps = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        analytics = new AnalyticsTracker(this);
        interstitialAds = new ManagerInterstitialAds();
        for (String image : getResources().getStringArray(R.array.wallpapers)) {
            // Wallpapers are created without a link.
            wallpapers.add(new WallpaperItem(image, null));
        }
        // Images and links are paired by index, so more_app_links needs at least as many entries
        // as more_app_images; any extra links are ignored.
        String[] images = getResources().getStringArray(R.array.more_app_images);
        String[] links = getResources().getStringArray(R.array.more_app_links);
        for (int i = 0; i < images.length; i++) {
            moreApps.add(new WallpaperItem(images[i], links[i]));
        }
    }

    /**
     * Sends a button event under the layout's category.
     */
    public void trackEvent(AnalyticsTracker analytics, String label) {
        analytics.sendEventByRes(R.string.layout_event, "Buttons", label);
    }
}
