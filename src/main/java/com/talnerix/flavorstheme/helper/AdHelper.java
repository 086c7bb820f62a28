/*
 * Appends an ad item to a wallpaper or more-app adapter's list and tells the RecyclerView about
 * the one new row; both overloads share addRow.
 */
package com.talnerix.flavorstheme.helper;

import android.support.v7.widget.RecyclerView;

import com.talnerix.flavorstheme.model.WallpaperItem;
import com.talnerix.flavorstheme.screen.moreApp.MoreAppAdapter;
import com.talnerix.flavorstheme.screen.wallpapers.WallpaperAdapter;

import java.util.List;

/**
 * Puts native ads into the lists as rows of their own.
 */
public class AdHelper {

    public void addNativeAd(WallpaperAdapter adapter, WallpaperItem ad) {
        addRow(adapter, adapter.getItems(), ad);
    }

    public void addNativeAd(MoreAppAdapter adapter, WallpaperItem ad) {
        addRow(adapter, adapter.getItems(), ad);
    }

    /**
     * The ad goes to the end of the list the adapter shows, so the rows before it keep their
     * positions.
     */
    private void addRow(RecyclerView.Adapter adapter, List<WallpaperItem> items, WallpaperItem ad) {
        items.add(ad);
        // The index is read after the add: with two rows, the ad lands at 2 and position 2 is
        // announced.
        adapter.notifyItemInserted(items.size() - 1);
    }
}
