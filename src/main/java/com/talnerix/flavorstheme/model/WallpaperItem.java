/*
 * A plain holder of an image URL and an optional link; both are fixed at construction, while
 * selected can change.
 */
package com.talnerix.flavorstheme.model;

/**
 * One image of a list: a wallpaper, an app of "more apps" or a native ad, with the link it opens.
 */
public class WallpaperItem {

    /**
     * Marked in the wallpaper grid.
     */
    public boolean selected;
    private final String imageUrl;
    private final String link;

    public WallpaperItem(String imageUrl, String link) {
        this.imageUrl = imageUrl;
        // Null for wallpapers, which MainApplication creates without a link.
        this.link = link;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }
}
