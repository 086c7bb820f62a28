/*
 * Lets the user pick one of MainApplication's wallpapers, set it as the device wallpaper, then use
 * the same button to go to the home screen. The select button's tag holds its state. It has no tag
 * until the adapter binds a selected row and calls onReadyToSet, which writes ready_to_set. A
 * successful Picasso load in applyWallpaper changes it to ready_to_view. onWallpaperSelected
 * stores the index that applyWallpaper reads. After the home screen is launched, returningHome
 * makes onResume open MainScreenActivity. Native ads and the reload text work as on the more-apps
 * screen.
 */
package com.talnerix.flavorstheme.screen.wallpapers;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.theme.keyboardplus.sexy.R;
import com.talnerix.flavorstheme.MainApplication;
import com.talnerix.flavorstheme.config.AdConfig;
import com.talnerix.flavorstheme.helper.AdHelper;
import com.talnerix.flavorstheme.model.NativeAd;
import com.talnerix.flavorstheme.model.WallpaperItem;
import com.talnerix.flavorstheme.screen.AdLoader;
import com.talnerix.flavorstheme.screen.BaseActivity;
import com.talnerix.flavorstheme.screen.main.MainScreenActivity;
import com.talnerix.flavorstheme.utills.PromoDialog;

import app.analytics.core.tracking.AnalyticsTracker;
import app.ui.resources.callbacks.Callbacks;
import app.ui.resources.callbacks.NativeAdLoader;

import java.io.IOException;
import java.util.List;

public class WallpaperActivity extends BaseActivity implements WallpaperListener, Callbacks.StringCallback, Callbacks.EmptyCallback {

    protected NativeAdLoader nativeAdLoader;
    protected RelativeLayout bannerContainer;
    public WallpaperAdapter adapter;
    public WallpaperManager wallpaperManager;
    private List<WallpaperItem> wallpapers;
    private AdHelper helper;
    /**
     * Index into wallpapers of the chosen row. It is written by onWallpaperSelected and read again
     * when the image is requested.
     */
    private int selectedIndex;
    private RelativeLayout selectButton;
    private AdLoader adManager;
    private TextView reloadText;
    private LinearLayout noInternetLayout;
    private AnalyticsTracker analytics;
    /**
     * Set to true just before leaving for the home screen and never set back to false.
     */
    private boolean returningHome;
    private TextView buttonText;
    /**
     * The Picasso target of the last set tap.
     */
    private Target wallpaperTarget;

    /**
     * Passes this both as the Activity and as the WallpaperListener. The adapter constructor may
     * call onWallpaperSelected at once for a row already marked, so selectedIndex can be set
     * before this method returns.
     */
    private void bindViews() {
        recyclerView = findViewById(R.id.list);
        wallpapers = ((MainApplication) getApplication()).wallpapers;
        analytics = ((MainApplication) getApplication()).analytics;
        noInternetView = findViewById(R.id.noInternetLayoutId);
        noInternetLayout = findViewById(R.id.noInternetContainer);
        selectButton = findViewById(R.id.btn_select_wallpaper);
        buttonText=findViewById(R.id.text_unselected_btn);
        reloadText = noInternetView.findViewById(R.id.reloadInternet);
        helper = new AdHelper();
        reloadText.setOnClickListener(this);
        selectButton.setOnClickListener(this);
        bannerContainer = findViewById(R.id.containerBanner);
        adapter = new WallpaperAdapter(this, wallpapers, analytics, this);
        setupRecyclerView(this, recyclerView, adapter, 2);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        helper.addNativeAd(adapter, nativeAd.getAd());
    }

    /**
     * Uses the facebook_native id string and bannerContainer, so it must follow bindViews. It then
     * registers this activity for the string and empty callbacks and logs the request.
     */
    protected void setupAds() {
        nativeAdLoader = NativeAdLoader.getInstance(this, "InfoAds");
        nativeAdLoader.load(getResources().getString(R.string.facebook_native), bannerContainer);
        nativeAdLoader.setStringCallback(this);
        nativeAdLoader.setEmptyCallback(this);
        analytics.sendEvent("FacebookTest", "Banner", "Banner is requested");
    }

    @Override
    public void onWallpaperSelected(int position) {
        selectedIndex = position;
    }

    protected void loadAds() {
        adManager = AdLoader.getInstance(this, AdConfig.get());
        adManager.load(getPackageName());
    }

    @Override
    public void onValue(String value) {
        Log.d("InfoAds", getClass().getSimpleName() + " isBannerLoaded " + value);
    }

    /**
     * Runs on every bind of a selected row, not only on a tap, so it also runs when such a row
     * scrolls back into view.
     */
    @Override
    public void onReadyToSet() {
        buttonText.setText(R.string.set_wallpaper);
        selectButton.setBackground(getResources().getDrawable(R.drawable.select_button));
        buttonText.setGravity(Gravity.CENTER);
        selectButton.setTag(getString(R.string.ready_to_set));
    }

    public void setViewButtonState() {
        selectButton.setTag(getString(R.string.ready_to_view));
        buttonText.setText(R.string.view_wallpaper);
        selectButton.setBackground(getResources().getDrawable(R.drawable.view_button));
    }

    /**
     * Loads the image at selectedIndex with Picasso and replaces the device wallpaper once the
     * bitmap arrives.
     */
    private void applyWallpaper(final String url) {
        final WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        Log.d("wqwqw", "1");
        Log.d("wqwqw", "2");
        // Picasso calls the Target on the main thread, so setBitmap, the Toast and the button
        // change run there. It holds the Target weakly, so the field keeps it until then.
        Picasso.with(this)
                .load(wallpapers.get(selectedIndex).getImageUrl())
                .into(wallpaperTarget = new Target(){
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        try {
                            Log.d("wqwqw", "3");
                            // Only this path switches the button to the view state. On
                            // IOException it stays ready_to_set, so the tap can be retried.
                            // The current wallpaper is cleared only once the new image is here.
                            wallpaperManager.clear();
                            wallpaperManager.setBitmap(bitmap);
                            Log.d("wqwqw", "4");
                            Toast.makeText(WallpaperActivity.this, "Wallpaper Set Successfully!", Toast.LENGTH_SHORT).show();
                            setViewButtonState();
                        } catch (IOException e) {
                            Toast toast = Toast.makeText(WallpaperActivity.this, "Setting Wallpaper Failed!", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            Log.d("wqwqw", " onPrepareLoad: " + e.getMessage());
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {
                        Log.d("wqwqw", "6");
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                        Log.d("wqwqw", "7");
                        // Glide loads the same image and sets it as well
                        Glide
                                .with(WallpaperActivity.this)
                                .asBitmap()
                                .load(wallpapers.get(selectedIndex).getImageUrl())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        try {
                                            wallpaperManager.setBitmap(resource);
                                        } catch (IOException e) {
                                            Toast toast = Toast.makeText(WallpaperActivity.this, "Setting wallpaper Failed!", Toast.LENGTH_SHORT);
                                            toast.setGravity(Gravity.CENTER, 0, 0);
                                            toast.show();
                                            e.printStackTrace();
                                        }
                                    }
                                });
                        Toast toast = Toast.makeText(WallpaperActivity.this, "Please wait until the wallpaper is set...", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                });
        Log.d("wqwqw", "8.0");
    }

    /**
     * Passes PromoDialog the two texts, an intent for MainScreenActivity and the tracker.
     */
    public void showPromoDialog() {
        PromoDialog.show(
                3000, this, "Are you ready for more?", "Check out other amazing wallpapers!", new Intent(this, MainScreenActivity.class), analytics);
    }

    @Override
    public void onBackPressed() {
        Log.d("wqwqw", "back");
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_select_wallpaper:
                // The tag is null until a selected row is bound, so taps before any selection do
                // nothing.
                if (selectButton.getTag() != null) {
                    if (selectButton.getTag().equals(getString(R.string.ready_to_set))) {
                        Log.d("wqwqw", "0.0");
                        applyWallpaper(wallpapers.get(selectedIndex).getImageUrl());
                    } else if (selectButton.getTag().equals(getString(R.string.ready_to_view))) {
                        Log.d("wqwqw", "0.1");
                        // shows the home screen so the new wallpaper can be seen
                        final Intent i = new Intent(Intent.ACTION_MAIN);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        i.addCategory(Intent.CATEGORY_HOME);
                        startActivity(i);
                        // Set before finishing, so onResume opens MainScreenActivity if this
                        // instance is resumed again.
                        returningHome = true;
                        showPromoDialog();
                        finish();
                        // Also finishes the activities below this one in the task that share its
                        // affinity.
                        finishAffinity();
                    }
                }
                break;
            // Refreshes first, then requests ads again.
            case R.id.reloadInternet:
                refresh();
                loadAds();
                break;
        }
    }

    /**
     * The layout must be installed before bindViews, and bindViews must run before setupAds, which
     * uses bannerContainer and the tracker. applyWallpaper uses its own local WallpaperManager,
     * not this field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        Log.d("wqwqw", "onCreate");
        bindViews();
        setupAds();
        refresh();
        wallpaperManager = WallpaperManager.getInstance(this);
    }

    @Override
    protected void onDestroy() {
        Log.d("Asdfasdf", "onDestroy " + returningHome);
        super.onDestroy();
    }

    /**
     * Because returningHome is never cleared, every resume after the home step opens
     * MainScreenActivity again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d("Asdfasdf", "onResume wall activity " + returningHome);
        if(returningHome) {
            startActivity(new Intent(this, MainScreenActivity.class));
        }
    }
}
