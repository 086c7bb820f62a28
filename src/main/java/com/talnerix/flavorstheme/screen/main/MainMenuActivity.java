/*
 * Provides the shared setup steps for the main menu screen. It binds the menu views and routes
 * their clicks to this activity, and it takes the analytics tracker and the interstitial ad
 * manager from MainApplication. It also starts the ad loader and decides whether the loading
 * animation plays. bindViews has to run before handleIntent, showBannerDelayed and
 * addCarouselView, because they use the views it fills. initAds has to run before checkFirstEntry,
 * onValue and addCarouselView, because they use the analytics tracker. The repeating shake timer
 * is kept in a field so that onDestroy can cancel it.
 */
package com.talnerix.flavorstheme.screen.main;

import ads.InterstitialListeners;
import ads.ManagerInterstitialAds;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.content.SharedPreferencesCompat;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.analytics.core.tracking.AnalyticsTracker;
import app.ui.resources.callbacks.Callbacks;

import com.theme.keyboardplus.sexy.R;
import com.talnerix.flavorstheme.MainApplication;
import com.talnerix.flavorstheme.carousel.CarouselBuilder;
import com.talnerix.flavorstheme.config.AdConfig;
import com.talnerix.flavorstheme.helper.AdHelper;
import com.talnerix.flavorstheme.model.WallpaperItem;
import com.talnerix.flavorstheme.screen.AdLoader;
import com.talnerix.flavorstheme.screen.BaseActivity;
import com.talnerix.flavorstheme.utills.LoadingAnimator;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainMenuActivity extends BaseActivity implements Callbacks.StringCallback, Callbacks.EmptyCallback {

    protected RelativeLayout carouselContainer, bannerContainer;
    protected Button liveWallpapersButton, applyButton, moreAppButton, wallpaperButton;
    public List<WallpaperItem> items = new ArrayList<>();
    public List<WallpaperItem> moreItems = new ArrayList<>();
    protected ImageView loadingAnimation;
    protected View loadingScreen;
    protected ImageView shakeImage;
    protected LinearLayout mainContainer;
    protected LinearLayout rateLayout, ourBestLayout;
    protected AdHelper helper;
    protected int startTime = 0;
    protected long lastTime = 0;
    protected long startTimeMillis = 0;
    protected AdLoader adManager;
    protected ManagerInterstitialAds interstitialAds;
    protected AnalyticsTracker analytics;
    protected TextView counter;
    /**
     * Set by startShakeAnimation and cancelled in onDestroy.
     */
    protected Timer shakeTimer;
    ProgressBar progressBar;
    ImageView logoImage;
    TextView privacyText;
    /**
     * The "firstEntry" preference as checkFirstEntry read it, before any write. It is false on a
     * first launch because the key is absent then.
     */
    private boolean firstEntryStored;

    /**
     * Sends an implicit broadcast with this custom action. FLAG_INCLUDE_STOPPED_PACKAGES lets
     * receivers in apps that were never started, or were force-stopped, get it as well.
     */
    protected void sendVipRequest(Activity activity) {
        Intent intent = new Intent();
        intent.setAction("com.request.info.vip");
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        activity.sendBroadcast(intent);
    }

    /**
     * Replays R.anim.shake on imageView, first after initialDelay ms and then about every
     * periodDelay ms. For example, 2000 and 5000 shake it at roughly 2 s, 7 s and 12 s.
     */
    protected void startShakeAnimation(final Activity activity, final ImageView imageView, long initialDelay, long periodDelay) {
        Log.d("testttt", "animation started");
        // the timer thread hands every shake over to the main thread until onDestroy cancels it
        (shakeTimer = new Timer()).schedule(new TimerTask() {
            // The Handler is created while the task object is built, on the thread that calls
            // startShakeAnimation. Each post therefore runs on that thread's looper, which is
            // where views may be touched when the caller is the main thread.
            Handler handler = new Handler();

            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Animation shake = AnimationUtils.loadAnimation(activity, R.anim.shake);
                        imageView.startAnimation(shake);
                    }
                });
            }
        }, initialDelay, periodDelay);
    }

    /**
     * Cancels the timer before the activity goes away, so its thread stops posting shakes onto a
     * view that no longer shows.
     */
    @Override
    protected void onDestroy() {
        shakeTimer.cancel();
        super.onDestroy();
    }

    /**
     * Must follow setContentView, because findViewById only finds views in the installed layout.
     * Every bound view gets this activity as its click listener except the containers, loading
     * views, progress bar, logo and counter, which are only looked up.
     */
    protected void bindViews() {
        loadingAnimation = findViewById(R.id.loading_animation);
        carouselContainer = findViewById(R.id.containerCarousel);
        loadingScreen = findViewById(R.id.loadingScreenId);
        shakeImage = findViewById(R.id.nImageShake);
        mainContainer = findViewById(R.id.mainContainer);
        bannerContainer = findViewById(R.id.containerBanner);
        progressBar = findViewById(R.id.progressBar);
        logoImage = findViewById(R.id.imageView1);
        rateLayout = findViewById(R.id.btn_rate);
        ourBestLayout = findViewById(R.id.btn_our_best);
        liveWallpapersButton = findViewById(R.id.btn_live_wallpapers);
        applyButton = findViewById(R.id.btn_apply);

        moreAppButton=findViewById(R.id.btn_moreApp);
        wallpaperButton=findViewById(R.id.btn_wallpaper);
        rateLayout.setOnClickListener(this);
        ourBestLayout.setOnClickListener(this);
        liveWallpapersButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        shakeImage.setOnClickListener(this);
        wallpaperButton.setOnClickListener(this);
        privacyText = findViewById(R.id.privacy);
        privacyText.setOnClickListener(this);
        counter = findViewById(R.id.textLoading);
        moreAppButton.setOnClickListener(this);
    }

    /**
     * The tracker and the interstitial manager come from the shared MainApplication, so this
     * screen reports to the same instances as the rest of the app. This activity receives both the
     * load and the show callbacks of interstitials.
     */
    protected void initAds() {
        helper = new AdHelper();
        analytics = ((MainApplication) getApplication()).analytics;
        interstitialAds = ((MainApplication) getApplication()).interstitialAds;
        interstitialAds.setAdLoadListener((InterstitialListeners.AdLoadListener) this);
        interstitialAds.setAdShowListener((InterstitialListeners.AdShowListener) this);
    }

    /**
     * Banner callback. The runtime class name in the log tells subclasses apart, and each call
     * reports one "Banner is displayed" event.
     */
    @Override
    public void onValue(String value) {
        Log.d("InfoAds", getClass().getSimpleName() + " isBannerLoaded " + value);
        analytics.sendEvent("FacebookTest", "Banner", "Banner is displayed");
    }

    /**
     * Gets the AdLoader for this activity with the current AdConfig, then asks it to load and then
     * prefetch for this app's package name.
     */
    protected void setupAdManager() {
        adManager = AdLoader.getInstance(this, AdConfig.get());
        adManager.load(getPackageName());
        adManager.prefetch(getPackageName());
    }

    /**
     * Makes the banner container visible 6000 ms (6 s) later. The Handler belongs to the calling
     * thread, so the visibility change runs there.
     */
    protected void showBannerDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d("testttt", "banner started");
                bannerContainer.setVisibility(View.VISIBLE);
            }
        }, 6000);
    }

    /**
     * Builds the carousel from items as it is at this moment and adds it to carouselContainer.
     * Each call adds one more child, so items should be filled before the first call.
     */
    public void addCarouselView() {
        CarouselBuilder carouselBuilder = new CarouselBuilder(items, this, analytics);
        carouselContainer.addView(carouselBuilder.build());
    }

    /**
     * Reads "firstEntry" from the default preferences, which is false when absent. On the first
     * launch it writes true and sends one "First Entry" event with the package name, so later
     * launches send nothing. The write goes through apply, which returns without waiting for the
     * disk.
     */
    public void checkFirstEntry() {
        firstEntryStored = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("firstEntry", false);
        if (!firstEntryStored) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
            editor.putBoolean("firstEntry", true);
            SharedPreferencesCompat.EditorCompat.getInstance().apply(editor);
            analytics.sendEventByRes(R.string.layout_event, "Buttons", "First Entry - " + getPackageName());
        }
    }

    /**
     * Passes the logo, progress bar, counter text and loading screen to a new LoadingAnimator, so
     * bindViews must have run first.
     */
    protected void showLoadingAnimation() {
        new LoadingAnimator().start(logoImage, progressBar, counter, loadingScreen);
    }

    /**
     * No intent, an intent without extras, or extras without a true isCameFromPush all play the
     * loading animation. Only that flag set to true hides the loading screen at once.
     */
    protected void handleIntent() {
        Intent intent = getIntent();
        // opened from a push: the loading screen is skipped
        if (intent != null && intent.getExtras() != null) {
            if (getIntent().getBooleanExtra("isCameFromPush", false)) {
                Log.d("wwwwweeee", "jobID: If");
                loadingScreen.setVisibility(View.GONE);
            } else {
                Log.d("wwwwweeee", "jobID: else 1");
                showLoadingAnimation();
            }
        } else {
            Log.d("wwwwweeee", "jobID: else 2");
            showLoadingAnimation();
        }
    }
}
