/*
 * Tests the wallpaper screen opened from the main screen's wallpaper button: the two-column grid
 * and banner, marking one row to arm the set button, applying the marked wallpaper, the promo
 * notification that follows going home, and the offline view with its reload. Each test reaches
 * the screen through a fresh launch. Results are read from the shadow wallpaper manager, toasts,
 * notifications and the events that the AnalyticsTracker stub logs. Image loads run on other
 * threads, so these tests poll with Screens.waitUntil.
 */
package com.talnerix.flavorstheme;

import static com.talnerix.flavorstheme.Screens.events;
import static com.talnerix.flavorstheme.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnerix.flavorstheme.screen.main.MainScreenActivity;
import com.talnerix.flavorstheme.screen.wallpapers.WallpaperActivity;
import com.theme.keyboardplus.sexy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * Native graphics mode gives bitmaps real pixels, which setAndWait reads back from the applied
 * wallpaper.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperScreenTest {

    /**
     * Each call launches a new main screen, so calling it a second time in one test is a new
     * visit.
     */
    private static WallpaperActivity open() {
        MainScreenActivity main = Screens.launch();
        return Screens.open(main, main.findViewById(R.id.btn_wallpaper), WallpaperActivity.class);
    }

    private static void tapRow(WallpaperActivity screen, int position) {
        Screens.row(screen, position, R.id.wallpaper).performClick();
        // Runs the click's posted work so that row marks and button state are updated before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects garbage while the image loads, as a device may, and returns the wallpaper's colour.
     */
    private static int setAndWait(WallpaperActivity screen) throws InterruptedException {
        screen.findViewById(R.id.btn_select_wallpaper).performClick();
        waitUntil(() -> {
            System.gc();
            // The toast text must match exactly, or the wait times out and the test fails.
            return "Wallpaper Set Successfully!".equals(ShadowToast.getTextOfLatestToast());
        });
        // Reads the top-left pixel of the bitmap the shadow WallpaperManager holds for the home
        // screen (FLAG_SYSTEM).
        return shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0);
    }

    @Test
    public void gridShowsEveryWallpaperAndTheBanner() throws InterruptedException {
        WallpaperActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.list);
        // The grid has two columns, and there is one row for each entry in the application's
        // wallpaper list.
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(((MainApplication) screen.getApplication()).wallpapers.size(), list.getAdapter().getItemCount());
        Screens.waitForRowImages(screen);
        // The same "category | action | label" form the AnalyticsTracker stub logs.
        assertTrue(events().contains("FacebookTest | Banner | Banner is requested"));
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.containerBanner)).getChildCount());
        assertTrue(Screens.logs("InfoAds").contains("WallpaperActivity isBannerLoaded true"));
    }

    @Test
    public void buttonWaitsForAMarkedRowAndOneRowIsMarkedAtATimeOnEachVisit() throws InterruptedException {
        WallpaperActivity screen = open();
        View button = screen.findViewById(R.id.btn_select_wallpaper);
        TextView text = screen.findViewById(R.id.text_unselected_btn);
        // Before any row is marked, a tap on the button does nothing: the button gets no tag and
        // no toast appears.
        button.performClick();
        assertNull(button.getTag());
        assertNull(ShadowToast.getLatestToast());
        tapRow(screen, 0);
        // Marking row 2 must clear row 0, leaving one checked row.
        tapRow(screen, 2);
        assertEquals(View.GONE, Screens.row(screen, 0, R.id.checkImage).getVisibility());
        assertEquals(View.VISIBLE, Screens.row(screen, 2, R.id.checkImage).getVisibility());
        // The ready_to_set tag, the label and the background together show that the button is
        // armed.
        assertEquals(screen.getString(R.string.ready_to_set), button.getTag());
        assertEquals("Set wallpaper", text.getText().toString());
        assertEquals(R.drawable.select_button, shadowOf(button.getBackground()).getCreatedFromResId());

        // On this visit no row is tapped before setting, yet a wallpaper is applied, so the mark
        // from the first visit carries over.
        WallpaperActivity again = open();
        assertEquals(0xff1565c0, setAndWait(again));
        // Tapping row 0 clears the mark on row 2 that carried over.
        tapRow(again, 0);
        assertEquals(View.GONE, Screens.row(again, 2, R.id.checkImage).getVisibility());
    }

    @Test
    public void setAppliesTheMarkedWallpaperThenViewGoesHomeAndThePromoOpensTheMainScreen() throws InterruptedException {
        final WallpaperActivity screen = open();
        View button = screen.findViewById(R.id.btn_select_wallpaper);
        tapRow(screen, 1);
        assertEquals(0xff2e7d32, setAndWait(screen));
        assertEquals("View wallpaper", ((TextView) screen.findViewById(R.id.text_unselected_btn)).getText().toString());
        assertEquals(R.drawable.view_button, shadowOf(button.getBackground()).getCreatedFromResId());

        button.performClick();
        // Viewing sends the user to the home screen and finishes this screen.
        assertTrue(shadowOf(screen).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(screen.isFinishing());
        NotificationManager notifications = screen.getSystemService(NotificationManager.class);
        // The promo must not appear within 2900 ms but must appear after a further 200 ms, so it
        // is posted between 2900 and 3100 ms after the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Notification promo = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Are you ready for more?", promo.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Check out other amazing wallpapers!", promo.extras.getString(Notification.EXTRA_TEXT));
        // PendingIntent.send throws a checked CanceledException, which is rethrown here as a test
        // failure.
        try {
            promo.contentIntent.send();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The promo's start is read from the application's shadow, not from the finished screen's.
        assertEquals(MainScreenActivity.class.getName(), shadowOf(screen.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(events().contains("Layout | Buttons | Promo - click on: Are you ready for more?"));
    }

    @Test
    public void offlineShowsNoInternetAndReloadShowsTheListWithANativeAdRow() throws InterruptedException {
        // Going offline before opening makes the screen show its no-internet view, which
        // reloadOnline requires.
        NetworkInfo online = Screens.goOffline();
        WallpaperActivity screen = open();
        RecyclerView list = Screens.reloadOnline(screen, online);
        List<?> wallpapers = ((MainApplication) screen.getApplication()).wallpapers;
        // The list shows four rows after the reload, and the wallpaper entry at index 3 has the
        // image that AdNetwork.nativeImage returns.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("file:///android_asset/ad.png", ((com.talnerix.flavorstheme.model.WallpaperItem) wallpapers.get(3)).getImageUrl());
        Screens.waitForRowImages(screen);
        tapRow(screen, 0);
        assertEquals(View.VISIBLE, Screens.row(screen, 0, R.id.checkImage).getVisibility());
    }
}
