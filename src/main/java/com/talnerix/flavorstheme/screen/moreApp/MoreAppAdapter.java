/*
 * RecyclerView adapter for the more-apps list. Every row uses one view type and layout and shows
 * the item's image loaded with Glide. A tap logs which app was clicked and at which position, then
 * opens the item's link with an ACTION_VIEW intent. setItems swaps the list and redraws every row.
 */
package com.talnerix.flavorstheme.screen.moreApp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.analytics.core.tracking.AnalyticsTracker;

import com.bumptech.glide.Glide;
import com.theme.keyboardplus.sexy.R;
import com.talnerix.flavorstheme.MainApplication;
import com.talnerix.flavorstheme.model.WallpaperItem;

import java.util.List;

public class MoreAppAdapter extends RecyclerView.Adapter {

    private final AnalyticsTracker analytics;
    private List<WallpaperItem> items;
    private Activity activity;

    protected MoreAppAdapter(Activity context, List<WallpaperItem> items, AnalyticsTracker analytics) {
        this.items = items;
        activity = context;
        this.analytics = analytics;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 2 for every position, so all rows share one holder pool and onCreateViewHolder
        // never looks at viewType.
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAppViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from createAppViewHolder, so the cast to AppViewHolder holds.
        bindAppItem((AppViewHolder) holder, position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * The image request uses the application context, so Glide ties it to the application's
     * lifecycle rather than the activity's. For the app id, a link ending in "id=abc" gives "abc".
     * A link with no '=' gives lastIndexOf -1, which plus 1 is 0, so the whole link is logged.
     */
    public void bindAppItem(AppViewHolder holder, final int position) {
        final WallpaperItem item = items.get(position);
        Glide.with(activity.getApplicationContext())
                .load(item.getImageUrl())
                .into(holder.imageView);
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the text after the last '=' of the link names the app
                String appId = item.getLink().substring(item.getLink().lastIndexOf("=") + 1);
                ((MainApplication) activity.getApplication()).trackEvent(
                        analytics, "More app - click on: " + appId + " from position " + position);
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getLink())));
            }
        });
    }

    public List<WallpaperItem> getItems() {
        return items;
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row is rebound
     * from the new list.
     */
    public void setItems(List<WallpaperItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public AppViewHolder createAppViewHolder(ViewGroup parent, int viewType) {
        return new AppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_more_app, parent, false));
    }

    protected static class AppViewHolder extends RecyclerView.ViewHolder {

        public CardView cardView;
        public ImageView imageView;

        AppViewHolder(View view) {
            super(view);
            cardView = view.findViewById(R.id.cardView);
            imageView = view.findViewById(R.id.wallpaper);
        }

    }

}
