/*
 * Checks the launcher screen under Robolectric, where posted tasks and animation frames run only
 * when a test idles or steps the main looper. Helpers from Screens launch the app and read tracked
 * events and logs. The tests assert on exact event strings and log messages, so changing a label
 * in the app code breaks them.
 */
package com.talnerix.flavorstheme;

import static com.talnerix.flavorstheme.Screens.events;
import static com.talnerix.flavorstheme.Screens.launch;
import static com.talnerix.flavorstheme.Screens.logs;
import static com.talnerix.flavorstheme.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnerix.flavorstheme.screen.main.MainScreenActivity;
import com.talnerix.flavorstheme.screen.moreApp.MoreActivity;
import com.talnerix.flavorstheme.screen.wallpapers.WallpaperActivity;
import com.theme.keyboardplus.sexy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The application id as it appears in event labels and in the store link.
     */
    private static final String PACKAGE = "com.theme.keyboardplus.sexy";

    /**
     * Moves the fake clock forward and runs every task that falls due.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Robolectric runs the animation's frames while the looper idles, moving the clock on.
     */
    private static List<String> countWhileLoading(Intent launch) {
        // Stops after create so the watcher is attached before start, resume and the first looper
        // idle let any frame run.
        ActivityController<MainScreenActivity> controller = Robolectric.buildActivity(MainScreenActivity.class, launch).create();
        final List<String> counts = new ArrayList<>();
        ((TextView) controller.get().findViewById(R.id.textLoading)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Records each counter text in order, ending at "100%".
                counts.add(s.toString());
            }

            public void afterTextChanged(Editable s) {
            }
        });
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        // Both launch paths must end with the loading screen gone.
        assertEquals(View.GONE, controller.get().findViewById(R.id.loadingScreenId).getVisibility());
        return counts;
    }

    @Test
    public void loadingScreenCountsUpThenHides() {
        List<String> counts = countWhileLoading(Screens.launcherIntent());
        // More than three updates shows the count moved in steps rather than jumping straight to
        // the end.
        assertTrue(counts.size() > 3);
        assertEquals("100%", counts.get(counts.size() - 1));
        for (int i = 1; i < counts.size(); i++) {
            // Strips the percent sign before comparing, so "42%" becomes 42; equal neighbours are
            // allowed.
            assertTrue(Integer.parseInt(counts.get(i).replace("%", "")) >= Integer.parseInt(counts.get(i - 1).replace("%", "")));
        }
    }

    @Test
    public void launchFromPushHidesLoadingScreenAtOnceAndOtherExtrasDoNot() {
        Intent push = new Intent(Screens.app(), MainScreenActivity.class).putExtra("isCameFromPush", true);
        // Only a true isCameFromPush skips counting; the same intent with false still counts.
        assertTrue(countWhileLoading(push).isEmpty());
        assertFalse(countWhileLoading(new Intent(push).putExtra("isCameFromPush", false)).isEmpty());
    }

    @Test
    public void firstEntryIsStoredAndSentOnce() {
        String event = "Layout | Buttons | First Entry - " + PACKAGE;
        launch();
        // Both launches share the default preferences, so the second launch sees the flag and
        // sends no second event.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(Screens.app()).getBoolean("firstEntry", false));
        launch();
        assertEquals(1, Collections.frequency(events(), event));
    }

    @Test
    public void carouselShowsEveryWallpaperAndATapOpensWallpapers() throws InterruptedException {
        MainScreenActivity activity = launch();
        // Unwraps containerCarousel, then the HorizontalScrollView that CarouselBuilder returns,
        // down to its single row.
        final ViewGroup row = (ViewGroup) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.containerCarousel)).getChildAt(0)).getChildAt(0);
        assertEquals(activity.items.size(), row.getChildCount());
        // Waits for Glide to fill the last image before tapping.
        waitUntil(() -> ((ImageView) row.getChildAt(row.getChildCount() - 1)).getDrawable() != null);
        // The second image has index 1, hence the label ending in 1.
        Screens.open(activity, row.getChildAt(1), WallpaperActivity.class);
        assertTrue(events().contains("Layout | Buttons | Carousel - click on: 1"));
    }

    @Test
    public void eachButtonOpensItsScreenOrPageAndIsTracked() {
        MainScreenActivity activity = launch();
        // Each button is paired with what it should open: a component class, a page URI or an
        // intent action.
        Object[][] buttons = {
                {R.id.btn_wallpaper, WallpaperActivity.class.getName()},
                {R.id.btn_moreApp, MoreActivity.class.getName()},
                {R.id.btn_rate, "https://play.google.com/store/apps/details?id=" + PACKAGE},
                {R.id.btn_our_best, activity.getString(R.string.publisher_url)},
                {R.id.privacy, activity.getString(R.string.privacy_url)},
                {R.id.btn_live_wallpapers, WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER},
                {R.id.btn_apply, Settings.ACTION_INPUT_METHOD_SETTINGS},
        };
        for (Object[] button : buttons) {
            activity.findViewById((Integer) button[0]).performClick();
            // getNextStartedActivity consumes the intent, so each pass of the loop sees only the
            // start caused by its own click.
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Checks the component first, then the data, then the action, matching how each kind
            // of button builds its intent.
            String opened = next.getComponent() != null ? next.getComponent().getClassName()
                    : next.getData() != null ? next.getData().toString() : next.getAction();
            assertEquals(button[1], opened);
            String name = activity.getResources().getResourceEntryName((Integer) button[0]);
            // The resource entry name also serves as the failure message.
            assertTrue(name, events().contains("Layout | Buttons | Main - click on: " + name));
        }
    }

    /**
     * The timer thread posts each shake to the main looper; its tasks run one at a time, so a
     * started shake is seen before its frames finish and clear it.
     */
    private static boolean shakeStarts(View shake, long millis) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Clearing first keeps a shake left over from the previous call from counting.
        shake.clearAnimation();
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end && shake.getAnimation() == null; ) {
            // A real sleep lets the timer thread post its next shake.
            Thread.sleep(20);
            // Steps through the tasks one by one and stops as soon as the animation is set, before
            // later frame tasks could clear it.
            while (!looper.isIdle() && shake.getAnimation() == null) {
                looper.runOneTask();
            }
        }
        return shake.getAnimation() != null;
    }

    @Test
    public void shakeRepeatsUntilTheScreenIsDestroyedAndVipRequestIsSent() throws InterruptedException {
        MainScreenActivity activity = launch();
        View shake = activity.findViewById(R.id.nImageShake);
        assertTrue(shakeStarts(shake, 5000));
        // A second start shows the shake repeats rather than running only once.
        assertTrue(shakeStarts(shake, 5000));
        assertEquals("com.request.info.vip", shadowOf(activity.getApplication()).getBroadcastIntents().get(0).getAction());
        // Recreating destroys the activity the shake view belongs to; after that, 2.5 s pass with
        // no shake.
        activity.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shakeStarts(shake, 2500));
    }

    @Test
    public void bannerLoadsAtStartAndShowsAfterSixSeconds() {
        // Read before launch so the delays are measured from the start of launch.
        long start = SystemClock.uptimeMillis();
        MainScreenActivity activity = launch();
        ViewGroup banner = activity.findViewById(R.id.containerBanner);
        // Expects the posted banner load to have run by the time launch returns.
        assertEquals(1, banner.getChildCount());
        assertTrue(events().contains("FacebookTest | Banner | Banner is displayed"));
        // Idles up to 5.9 s after start; for example, if launch took 400 ms, this idles 5500 ms.
        idleFor(start + 5900 - SystemClock.uptimeMillis());
        assertEquals(View.INVISIBLE, banner.getVisibility());
        // Another 200 ms reaches 6.1 s, which is past the six-second delay.
        idleFor(200);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void shakingImageShowsLoadedInterstitialUntilClosed() {
        MainScreenActivity activity = launch();
        assertTrue(logs("InfoAds").contains("interstitial loaded"));
        activity.findViewById(R.id.nImageShake).performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing() && logs("InfoAds").contains("interstitial shown"));
        ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ad.isShowing());
        assertTrue(logs("InfoAds").contains("interstitial closed"));
        assertTrue(events().contains("Layout | Buttons | Main - click on: nImageShake"));
    }

    @Test
    public void tapBeforeAnInterstitialLoadedShowsNothing() {
        MainScreenActivity activity = launch();
        // Passing null puts the field back to its not-yet-loaded state.
        activity.onInterstitialLoaded(null);
        activity.findViewById(R.id.nImageShake).performClick();
        // Expects no dialog at all after the tap.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
