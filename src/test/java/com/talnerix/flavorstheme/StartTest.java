/*
 * Starts the app from its launcher intent and checks that the main screen runs under
 * MainApplication with three items, which the carousel shows as three child views.
 */
package com.talnerix.flavorstheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.talnerix.flavorstheme.screen.main.MainScreenActivity;
import com.theme.keyboardplus.sexy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensMainScreenWithCarouselOfBundledWallpapers() {
        MainScreenActivity activity = Screens.launch();

        assertTrue(activity.getApplication() instanceof MainApplication);
        assertEquals(3, activity.items.size());
        // The carousel is the first child of containerCarousel, and its own first child must hold
        // three views, one for each of the three items.
        ViewGroup carousel = (ViewGroup) ((RelativeLayout) activity.findViewById(R.id.containerCarousel)).getChildAt(0);
        assertEquals(3, ((ViewGroup) carousel.getChildAt(0)).getChildCount());
    }
}
