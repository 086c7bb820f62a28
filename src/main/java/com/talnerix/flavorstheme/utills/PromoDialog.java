/*
 * After delayMillis, posts a notification whose tap arrives as a broadcast to a receiver
 * registered at that moment. That receiver unregisters itself, tracks the tap and starts the given
 * intent. Only the application context is kept, so the activity is not needed once show returns.
 */
package com.talnerix.flavorstheme.utills;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import app.analytics.core.tracking.AnalyticsTracker;

import com.theme.keyboardplus.sexy.R;
import com.talnerix.flavorstheme.MainApplication;

/**
 * Shows a promo a while after a screen has gone. The screen may have finished by then, so the
 * promo is a notification; a tap on it is tracked and opens the given screen.
 */
public class PromoDialog {

    private static final String CHANNEL = "promo";

    public static void show(long delayMillis, Activity activity, final String title, final String text, final Intent intent, final AnalyticsTracker analytics) {
        final Context context = activity.getApplicationContext();
        // Even a zero delay runs only after the current main-thread task.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // A package-scoped action, for example com.theme.keyboardplus.sexy.PROMO, shared
                // by the receiver filter and the tap intent.
                String action = context.getPackageName() + ".PROMO";
                context.registerReceiver(new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent received) {
                        // Unregistering first makes the receiver handle a single tap only.
                        context.unregisterReceiver(this);
                        ((MainApplication) context.getApplicationContext()).trackEvent(analytics, "Promo - click on: " + title);
                        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a
                        // non-activity context; addFlags changes the caller's intent object
                        // itself.
                        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                }, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
                PendingIntent onTap = PendingIntent.getBroadcast(
                        context, 0, new Intent(action).setPackage(context.getPackageName()), PendingIntent.FLAG_IMMUTABLE);
                NotificationManager notifications = context.getSystemService(NotificationManager.class);
                notifications.createNotificationChannel(new NotificationChannel(CHANNEL, title, NotificationManager.IMPORTANCE_DEFAULT));
                // The tag and id are fixed, so a newer promo replaces an earlier one that is still
                // showing.
                notifications.notify(CHANNEL, 0, new Notification.Builder(context, CHANNEL)
                        .setSmallIcon(R.drawable.logo)
                        .setContentTitle(title)
                        .setContentText(text)
                        .setContentIntent(onTap)
                        .setAutoCancel(true)
                        .build());
            }
        }, delayMillis);
    }
}
