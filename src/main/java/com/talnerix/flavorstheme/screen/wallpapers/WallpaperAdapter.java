/*
 * Adapter for the wallpaper list. It stores the selection mark on the WallpaperItem objects
 * themselves and the marked index in selectedPosition. Each bind loads the image with Glide and
 * shows the check mark for a selected row, then calls onReadyToSet. A tap clears the previous
 * mark, marks the tapped row, rebinds both rows and reports the tapped index through
 * onWallpaperSelected. setItems swaps the list and redraws every row.
 */
package com.talnerix.flavorstheme.screen.wallpapers;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.analytics.core.tracking.AnalyticsTracker;

import com.bumptech.glide.Glide;
import com.theme.keyboardplus.sexy.R;
import com.talnerix.flavorstheme.model.WallpaperItem;

import java.util.List;

public class WallpaperAdapter extends RecyclerView.Adapter {

    private final AnalyticsTracker analytics;
    private List<WallpaperItem> items;
    private Activity activity;
    /**
     * -1 means no row is selected yet.
     */
    private int selectedPosition = -1;
    private WallpaperListener listener;

    /**
     * Keeps the caller's list itself; the selected flags are written onto its items, so a row
     * selected on an earlier visit is still selected and is reported to the listener.
     */
    protected WallpaperAdapter(Activity context, List<WallpaperItem> items, AnalyticsTracker analytics, WallpaperListener listener) {
        this.items = items;
        activity = context;
        this.analytics = analytics;
        this.listener = listener;
        // If several items arrive marked, each one is reported and the last one wins. Flags on
        // items 1 and 4 call the listener with 1 and then 4, leaving selectedPosition at 4.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).selected) {
                selectedPosition = i;
                listener.onWallpaperSelected(i);
            }
        }
        Log.d("afasasdasddfas", "WallpaperAdapter");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has type 2, so onCreateViewHolder ignores viewType.
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createWallpaperViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindWallpaper((WallpaperViewHolder) holder, position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Uses the application context for Glide. Binding a marked row also calls onReadyToSet, so the
     * listener hears it again each time that row is rebound.
     */
    public void bindWallpaper(WallpaperViewHolder holder, final int position) {
        final WallpaperItem item = items.get(position);
        Glide.with(activity.getApplicationContext())
                .load(item.getImageUrl())
                .into(holder.imageView);
        if (item.selected) {
            holder.checkImage.setVisibility(View.VISIBLE);
            listener.onReadyToSet();
        } else {
            holder.checkImage.setVisibility(View.GONE);
        }
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // only one wallpaper is marked at a time
                if (selectedPosition != -1) {
                    items.get(selectedPosition).selected = false;
                    notifyItemChanged(selectedPosition);
                    selectedPosition = position;
                    items.get(selectedPosition).selected = true;
                    notifyItemChanged(selectedPosition);
                } else {
                    selectedPosition = position;
                    items.get(selectedPosition).selected = true;
                    notifyItemChanged(selectedPosition);
                }
                // The position is the one captured when this row was bound.
                listener.onWallpaperSelected(position);
            }
        });
    }

    public List<WallpaperItem> getItems() {
        return items;
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row is rebound.
     */
    public void setItems(List<WallpaperItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public WallpaperViewHolder createWallpaperViewHolder(ViewGroup parent, int viewType) {
        return new WallpaperViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_wallpaper, parent, false));
    }

    protected static class WallpaperViewHolder extends RecyclerView.ViewHolder {

        public CardView cardView;
        public ImageView imageView;
        public ImageView checkImage;

        WallpaperViewHolder(View view) {
            super(view);
            cardView = view.findViewById(R.id.cardView);
            imageView = view.findViewById(R.id.wallpaper);
            checkImage = view.findViewById(R.id.checkImage);
        }

    }

}
