/*
 * Turns a list of WallpaperItem into a HorizontalScrollView holding one row of square images, each
 * loaded by Glide and tracked when tapped. build creates fresh views on each call, so calling it
 * again gives a second, independent carousel.
 */
package com.talnerix.flavorstheme.carousel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.analytics.core.tracking.AnalyticsTracker;

import com.bumptech.glide.Glide;
import com.talnerix.flavorstheme.MainApplication;
import com.talnerix.flavorstheme.model.WallpaperItem;
import com.talnerix.flavorstheme.screen.wallpapers.WallpaperActivity;

import java.util.List;

/**
 * Builds a horizontally scrolling row of the wallpapers; a tap on one opens the wallpaper screen.
 */
public class CarouselBuilder {

    private final List<WallpaperItem> items;
    private final Activity activity;
    private final AnalyticsTracker analytics;

    public CarouselBuilder(List<WallpaperItem> items, Activity activity, AnalyticsTracker analytics) {
        this.items = items;
        this.activity = activity;
        this.analytics = analytics;
    }

    public View build() {
        // This is 120dp in pixels; at density 2.0 it is 240, so each image is 240 by 240 px.
        int size = (int) (120 * activity.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(activity);
        for (int i = 0; i < items.size(); i++) {
            // Copied into a final local so each click listener keeps its own index; for example,
            // the second image reports 1.
            final int position = i;
            ImageView image = new ImageView(activity);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setPadding(4, 0, 4, 0);
            row.addView(image, new LinearLayout.LayoutParams(size, size));
            // With the application context, Glide ties the request to the application's lifecycle
            // rather than the activity's.
            Glide.with(activity.getApplicationContext())
                    .load(items.get(i).getImageUrl())
                    .into(image);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MainApplication) activity.getApplication()).trackEvent(analytics, "Carousel - click on: " + position);
                    // The intent has no extras, so every tap opens the same screen; only the
                    // tracked label tells the images apart.
                    activity.startActivity(new Intent(activity, WallpaperActivity.class));
                }
            });
        }
        HorizontalScrollView carousel = new HorizontalScrollView(activity);
        carousel.addView(row);
        return carousel;
    }
}
