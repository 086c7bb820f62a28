/*
 * Gives screens no-op handlers for clicks and loaded ads, which subclasses override as needed. It
 * also has two helpers for list screens: one wires a RecyclerView to a grid, and the other shows
 * either the list or the no-internet view depending on the current connection.
 */
package com.talnerix.flavorstheme.screen;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talnerix.flavorstheme.model.InterstitialAd;
import com.talnerix.flavorstheme.model.NativeAd;
import com.talnerix.flavorstheme.screen.main.MainScreenListeners;

/**
 * Base of the screens: clicks and loaded ads reach it, and a list screen shows its list or, when
 * the device is offline, its no-internet view.
 */
public class BaseActivity extends Activity implements View.OnClickListener, MainScreenListeners.Listener {

    protected RecyclerView recyclerView;
    protected View noInternetView;

    protected void setupRecyclerView(Activity activity, RecyclerView recyclerView, RecyclerView.Adapter adapter, int spanCount) {
        recyclerView.setLayoutManager(new GridLayoutManager(activity, spanCount));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Subclasses must set recyclerView and noInternetView before calling this.
     * getActiveNetworkInfo is null when there is no active network, and that counts as offline.
     */
    protected void refresh() {
        NetworkInfo network = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        recyclerView.setVisibility(online ? View.VISIBLE : View.GONE);
        // The two views are always opposite, so exactly one of them is visible.
        noInternetView.setVisibility(online ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onInterstitialLoaded(InterstitialAd interstitialAd) {
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
    }
}
