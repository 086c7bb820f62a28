/*
 * Runs the launcher screen. onCreate binds the layout, then starts the ads, the first-entry check,
 * the carousel over the application's wallpaper list, the delayed banner and the shaking image.
 * Each click is first tracked by the view's resource name and then routed by id to a screen, a web
 * or store page, or a system settings intent. The shaking image instead shows the interstitial
 * once one has been handed over. The interstitial listener methods only log under the InfoAds tag.
 */
package com.talnerix.flavorstheme.screen.main;

import ads.InterstitialListeners;

import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import app.ui.resources.callbacks.NativeAdLoader;

import com.theme.keyboardplus.sexy.R;
import com.talnerix.flavorstheme.MainApplication;
import com.talnerix.flavorstheme.model.InterstitialAd;
import com.talnerix.flavorstheme.screen.moreApp.MoreActivity;
import com.talnerix.flavorstheme.screen.wallpapers.WallpaperActivity;

/**
 * The launcher screen: the main menu with its loading screen, carousel, buttons, banner and
 * interstitial.
 */
public class MainScreenActivity extends MainMenuActivity implements InterstitialListeners.AdLoadListener, InterstitialListeners.AdShowListener {

    /**
     * Null until the ad manager hands over a loaded interstitial.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This is the application's own list, not a copy, and it is assigned before the steps that
        // follow.
        items = ((MainApplication) getApplication()).wallpapers;
        bindViews();
        initAds();
        setupAdManager();
        loadBanner();
        checkFirstEntry();
        handleIntent();
        addCarouselView();
        showBannerDelayed();
        startShakeAnimation(this, shakeImage, 1000, 2000);
        sendVipRequest(this);
    }

    /**
     * The banner goes into bannerContainer, which showBannerDelayed makes visible.
     */
    private void loadBanner() {
        NativeAdLoader bannerLoader = NativeAdLoader.getInstance(this, "InfoAds");
        // The callbacks are set after load; that works because load posts its work to the main
        // looper, which runs it only after onCreate returns.
        bannerLoader.load(getString(R.string.facebook_native), bannerContainer);
        bannerLoader.setStringCallback(this);
        bannerLoader.setEmptyCallback(this);
    }

    @Override
    public void onClick(View v) {
        ((MainApplication) getApplication()).trackEvent(analytics, "Main - click on: " + getResources().getResourceEntryName(v.getId()));
        switch (v.getId()) {
            case R.id.btn_wallpaper:
                startActivity(new Intent(this, WallpaperActivity.class));
                break;
            case R.id.btn_moreApp:
                startActivity(new Intent(this, MoreActivity.class));
                break;
            case R.id.btn_rate:
                // The package name is appended to the store prefix, so the page opened is this
                // app's own listing.
                openLink(getString(R.string.store_url) + getPackageName());
                break;
            case R.id.btn_our_best:
                openLink(getString(R.string.publisher_url));
                break;
            case R.id.privacy:
                openLink(getString(R.string.privacy_url));
                break;
            case R.id.btn_live_wallpapers:
                startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
                break;
            case R.id.btn_apply:
                startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
                break;
            case R.id.nImageShake:
                // This stays null until onInterstitialLoaded runs, so an early tap is tracked but
                // shows nothing.
                if (interstitialAd != null) {
                    interstitialAd.show(this);
                }
                break;
        }
    }

    private void openLink(String link) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    @Override
    public void onInterstitialLoaded(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded() {
        // MainScreenTest matches these three messages exactly.
        Log.d("InfoAds", "interstitial loaded");
    }

    @Override
    public void onAdShown() {
        Log.d("InfoAds", "interstitial shown");
    }

    @Override
    public void onAdClosed() {
        Log.d("InfoAds", "interstitial closed");
    }
}
