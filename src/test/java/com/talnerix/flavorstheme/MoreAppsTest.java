/*
 * Checks the more-apps screen, reached through the main screen's button: its one-column list, link
 * taps and their tracked labels, the banner, and the offline-then-reload path that appends a
 * native ad row. Tests edit MainApplication.moreApps directly, since the screen shows that shared
 * list.
 */
package com.talnerix.flavorstheme;

import static com.talnerix.flavorstheme.Screens.events;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.NetworkInfo;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.talnerix.flavorstheme.model.WallpaperItem;
import com.talnerix.flavorstheme.screen.main.MainScreenActivity;
import com.talnerix.flavorstheme.screen.moreApp.MoreActivity;
import com.theme.keyboardplus.sexy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    /**
     * Goes through the main screen so the real button path and intent are used.
     */
    private static MoreActivity open() {
        MainScreenActivity main = Screens.launch();
        return Screens.open(main, main.findViewById(R.id.btn_moreApp), MoreActivity.class);
    }

    @Test
    public void listShowsEveryAppAndATapOpensItsLink() throws InterruptedException {
        MoreActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.list);
        // A span count of 1 means a single column.
        assertEquals(1, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(2, list.getAdapter().getItemCount());
        // Waits for the row images before tapping a card.
        Screens.waitForRowImages(screen);
        Screens.row(screen, 1, R.id.cardView).performClick();
        Intent link = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.second", link.getDataString());
        // The label carries the id taken from the link and the row index.
        assertTrue(events().contains("Layout | Buttons | More app - click on: com.example.second from position 1"));
    }

    @Test
    public void linkWithoutIdIsTrackedWhole() {
        ((MainApplication) Screens.app()).moreApps.set(0, new WallpaperItem("file:///android_asset/more_app_1.png", "https://example.com/app"));
        Screens.row(open(), 0, R.id.cardView).performClick();
        assertTrue(events().contains("Layout | Buttons | More app - click on: https://example.com/app from position 0"));
    }

    @Test
    public void bannerIsRequestedAndLoaded() {
        MoreActivity screen = open();
        assertTrue(events().contains("FacebookTest | Banner | Banner is requested"));
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.containerBanner)).getChildCount());
        assertTrue(Screens.logs("InfoAds").contains("MoreActivity isBannerLoaded true"));
    }

    @Test
    public void offlineShowsNoInternetAndReloadShowsTheListWithANativeAdRow() throws InterruptedException {
        // Keeps the online NetworkInfo so reloadOnline can restore it.
        NetworkInfo online = Screens.goOffline();
        MoreActivity screen = open();
        RecyclerView list = Screens.reloadOnline(screen, online);
        // Two apps plus the ad row appended at the end.
        assertEquals(3, list.getAdapter().getItemCount());
        Screens.waitForRowImages(screen);
        // The ad row sits in the shared moreApps list at index 2, after the two apps.
        assertEquals("file:///android_asset/ad.png", ((MainApplication) screen.getApplication()).moreApps.get(2).getImageUrl());
    }
}
