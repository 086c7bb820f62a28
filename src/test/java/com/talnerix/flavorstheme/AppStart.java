/*
 * Each step sleeps in real time before advancing the fake main-looper clock, so background work
 * such as image loading can post its results before the looper runs them. Native graphics mode
 * makes the final draw produce real pixels rather than a blank bitmap.
 */
package com.talnerix.flavorstheme;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.talnerix.flavorstheme.screen.main.MainScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

/**
 * Starts the app the way a user does, with Robolectric as the host; not part of the test run (see
 * the README). It launches the launcher intent, lets the loading screen and the banner delay pass,
 * prints the app's log and writes what the screen shows to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        MainScreenActivity activity = Screens.launch();
        // Seven one-second steps take the looper past the six-second banner delay.
        for (int second = 0; second < 7; second++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Only these tags are printed; all other log output is dropped.
            if (Arrays.asList("AnalyticsTracker", "AdNetwork", "InfoAds").contains(item.tag)) {
                System.out.println(item.tag + ": " + item.msg);
            }
        }
        View screen = activity.getWindow().getDecorView();
        // Sized from the laid-out decor view; the qualifiers fix the screen at 360 by 640 dp.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws
        // FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to target/screen.png");
    }
}
