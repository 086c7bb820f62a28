/*
 * Drives the app under Robolectric the way a user would. launch builds the launcher's activity,
 * and open taps a view and builds whatever activity that tap asked for. waitUntil and
 * waitForRowImages pump the main looper until image loads from other threads arrive. Every helper
 * that builds a screen idles the main looper before it returns, so the caller's assertions see the
 * posted work already done. The log readers use ShadowLog's record of android.util.Log calls, and
 * the network helpers change the shadow ConnectivityManager's active network.
 */
package com.talnerix.flavorstheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talnerix.flavorstheme.screen.main.MainScreenActivity;
import com.theme.keyboardplus.sexy.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helpers: the app started from its launcher, screens opened as a tap opens them, and the
 * events and logs the app wrote.
 */
final class Screens {

    static Context app() {
        // The application that Robolectric built for the running test.
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Glide is a singleton that would outlive the test's application, as no process does.
     */
    static MainScreenActivity launch(Intent launch) {
        Glide.tearDown();
        // setup() runs create, start and resume and makes the window visible, and getIntent()
        // returns the launch intent as it would after a real start.
        MainScreenActivity activity = Robolectric.buildActivity(MainScreenActivity.class, launch).setup().get();
        // Runs whatever the activity posted to the main looper during setup, so the caller gets a
        // settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Intent launcherIntent() {
        // Resolves the activity that the manifest marks as launcher for this package, so tests
        // enter the app where the home screen would; this is null if the manifest declares none.
        return app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
    }

    static MainScreenActivity launch() {
        return launch(launcherIntent());
    }

    /**
     * Taps the view and starts the screen that the tap asked for, which must be of the given type.
     */
    static <T extends Activity> T open(Activity from, View tapped, Class<T> type) {
        // Robolectric records startActivity calls instead of starting anything, so the helper
        // builds the requested screen itself from the recorded intent.
        tapped.performClick();
        // Takes the oldest recorded intent off this activity's queue; if the tap started nothing
        // it is null, and the next line fails the test.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Runs the main looper until the condition holds; image loads finish on other threads.
     */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 250 rounds of 20 ms, about five seconds of sleep. The condition is checked
        // before each round, so a condition that is already true returns at once.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            // Delivers to the main thread the results that background threads posted during the
            // sleep.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if time ran out with the condition still false.
        assertTrue(condition.getAsBoolean());
    }

    static View row(Activity screen, int position, int viewId) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the
        // position must be one the list currently shows.
        return ((RecyclerView) screen.findViewById(R.id.list)).findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
    }

    /**
     * Waits until every row of the screen's list shows its image.
     */
    static void waitForRowImages(final Activity screen) throws InterruptedException {
        // Counted once, so rows added to the adapter during the wait are not waited for.
        final int rows = ((RecyclerView) screen.findViewById(R.id.list)).getAdapter().getItemCount();
        waitUntil(() -> {
            for (int position = 0; position < rows; position++) {
                // Stays null until the image loader sets a drawable on that row's wallpaper view.
                if (((ImageView) row(screen, position, R.id.wallpaper)).getDrawable() == null) {
                    return false;
                }
            }
            return true;
        });
    }

    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        // Gives the messages in logged order for this tag only, and drops priority and throwable.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    static List<String> events() {
        // The AnalyticsTracker stub logs every event under this tag as "category | action |
        // label", so tests match whole event strings.
        return logs("AnalyticsTracker");
    }

    /**
     * Takes the device offline and returns the network it had, for going online again.
     */
    static NetworkInfo goOffline() {
        // Read before clearing: reading after goOnline(null) would give null and leave nothing to
        // restore.
        NetworkInfo online = app().getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        // Setting no active network is what takes the device offline here.
        goOnline(null);
        return online;
    }

    /**
     * Checks the no-internet view of a list screen opened offline, then goes online and taps
     * Reload; returns the list, shown again.
     */
    static RecyclerView reloadOnline(Activity screen, NetworkInfo online) {
        RecyclerView list = screen.findViewById(R.id.list);
        // Precondition: the screen was opened offline and shows only its no-internet layout.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noInternetLayoutId).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        // Goes online before the tap so that the reload finds a network.
        goOnline(online);
        screen.findViewById(R.id.reloadInternet).performClick();
        // Lets the reload's posted work finish before visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, screen.findViewById(R.id.noInternetLayoutId).getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        return list;
    }

    static void goOnline(NetworkInfo network) {
        shadowOf(app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(network);
    }
}
