/*
 * WallpaperAdapter reports the chosen row's index and that a selected row is shown.
 */
package com.talnerix.flavorstheme.screen.wallpapers;

public interface WallpaperListener {

    void onWallpaperSelected(int position);

    void onReadyToSet();

}
