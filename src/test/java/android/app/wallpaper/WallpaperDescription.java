package android.app.wallpaper;

/**
 * Empty stand-in for this SDK 36 class: Robolectric 4.18.1's ShadowWallpaperManager names it in
 * its methods, so on SDK 35 WallpaperManager can't load without it (Robolectric issue 11520).
 */
public final class WallpaperDescription {
}
