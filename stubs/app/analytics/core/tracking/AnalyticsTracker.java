package app.analytics.core.tracking;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics service (not rebuilt here): it records each event by logging its
 * category, action and label.
 */
public class AnalyticsTracker {

    private final Context context;

    public AnalyticsTracker(Context context) {
        this.context = context;
    }

    public void sendEvent(String category, String action, String label) {
        Log.d("AnalyticsTracker", category + " | " + action + " | " + label);
    }

    public void sendEventByRes(int categoryRes, String action, String label) {
        sendEvent(context.getString(categoryRes), action, label);
    }
}
