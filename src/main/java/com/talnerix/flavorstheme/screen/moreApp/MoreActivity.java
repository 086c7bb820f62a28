/*
 * Lists the application's moreApps items and requests a native ad for the screen. onCreate
 * installs the layout and then calls setupViews, which binds views and builds the adapter. It then
 * calls setupNativeAds, which starts the ad request into bannerContainer, and finally the
 * inherited refresh. When a native ad arrives, AdHelper inserts it into the adapter. A tap on the
 * reload text refreshes and requests ads again.
 */
package com.talnerix.flavorstheme.screen.moreApp;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.theme.keyboardplus.sexy.R;
import com.talnerix.flavorstheme.MainApplication;
import com.talnerix.flavorstheme.config.AdConfig;
import com.talnerix.flavorstheme.helper.AdHelper;
import com.talnerix.flavorstheme.model.NativeAd;
import com.talnerix.flavorstheme.model.WallpaperItem;
import com.talnerix.flavorstheme.screen.AdLoader;
import com.talnerix.flavorstheme.screen.BaseActivity;

import app.analytics.core.tracking.AnalyticsTracker;
import app.ui.resources.callbacks.Callbacks;
import app.ui.resources.callbacks.NativeAdLoader;

import java.util.List;

public class MoreActivity extends BaseActivity implements Callbacks.StringCallback, Callbacks.EmptyCallback {

    protected NativeAdLoader nativeAdLoader;
    protected RelativeLayout bannerContainer;
    public MoreAppAdapter adapter;
    private List<WallpaperItem> apps;
    private AdHelper helper;
    private AnalyticsTracker analytics;
    private AdLoader adManager;
    private TextView reloadText;
    private LinearLayout noInternetLayout;

    /**
     * Must follow setContentView. recyclerView and noInternetView are BaseActivity fields filled
     * here. reloadText is searched inside noInternetView rather than the whole layout. The adapter
     * keeps the same list object that MainApplication holds.
     */
    private void setupViews() {
        recyclerView = findViewById(R.id.list);
        apps = ((MainApplication) getApplication()).moreApps;
        analytics = ((MainApplication) getApplication()).analytics;
        noInternetView = findViewById(R.id.noInternetLayoutId);
        noInternetLayout = findViewById(R.id.noInternetContainer);
        reloadText = noInternetView.findViewById(R.id.reloadInternet);
        helper = new AdHelper();
        reloadText.setOnClickListener(this);
        bannerContainer = findViewById(R.id.containerBanner);
        adapter = new MoreAppAdapter(this, apps, analytics);
        setupRecyclerView(this, recyclerView, adapter, 1);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        helper.addNativeAd(adapter, nativeAd.getAd());
    }

    /**
     * Requests a native ad using the id in the facebook_native string resource, shown in
     * bannerContainer. It then registers this activity for the string and empty callbacks and logs
     * one request event.
     */
    protected void setupNativeAds() {
        nativeAdLoader = NativeAdLoader.getInstance(this, "InfoAds");
        nativeAdLoader.load(getResources().getString(R.string.facebook_native), bannerContainer);
        nativeAdLoader.setStringCallback(this);
        nativeAdLoader.setEmptyCallback(this);
        analytics.sendEvent("FacebookTest", "Banner", "Banner is requested");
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
     * Only the reload text is handled. A retry refreshes first and then loads ads; any other id
     * does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reloadInternet:
                refresh();
                loadAds();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);
        setupViews();
        setupNativeAds();
        refresh();
    }
}
