/*
 * Animates a loading screen for DURATION ms. The logo fades from transparent to opaque while a
 * ValueAnimator drives the progress bar and a percent counter from 0 to 100, and when that
 * animator ends the loading screen is hidden. start touches views, so it must run on the UI
 * thread.
 */
package com.talnerix.flavorstheme.utills;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading screen: the logo fades in while the progress bar and the counter count up to 100,
 * then the loading screen hides.
 */
public class LoadingAnimator {

    private static final long DURATION = 3000;

    public void start(ImageView logo, final ProgressBar progressBar, final TextView counter, final View loadingScreen) {
        logo.setAlpha(0f);
        // Uses the same DURATION as the counter, so the logo is fully opaque as the count reaches
        // 100.
        logo.animate().alpha(1f).setDuration(DURATION);
        ValueAnimator progress = ValueAnimator.ofInt(0, 100);
        progress.setDuration(DURATION);
        progress.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                progressBar.setProgress(value);
                counter.setText(value + "%");
            }
        });
        progress.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also fires after a cancel, so a cancelled count still hides the
                // loading screen.
                loadingScreen.setVisibility(View.GONE);
            }
        });
        progress.start();
    }
}
