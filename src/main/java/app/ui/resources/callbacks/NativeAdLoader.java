/*
 * Loads a banner into a caller's container on the main thread and reports success through a
 * StringCallback. getInstance makes a new loader on every call, so nothing is shared between
 * callers. load only posts its work to the main looper, and setStringCallback must have run before
 * that post executes, since run reads stringCallback at that moment.
 */
package app.ui.resources.callbacks;

import ads.AdNetwork;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

/**
 * Loads a banner from the ad network into a container and reports the result to the
 * StringCallback.
 */
public class NativeAdLoader {

    private final Activity activity;
    private final String logTag;
    /**
     * Set after construction; load's posted task reads it when the task runs, not when load is
     * called.
     */
    private Callbacks.StringCallback stringCallback;

    private NativeAdLoader(Activity activity, String logTag) {
        this.activity = activity;
        this.logTag = logTag;
    }

    public static NativeAdLoader getInstance(Activity activity, String logTag) {
        return new NativeAdLoader(activity, logTag);
    }

    /**
     * The banner arrives on the main thread after this call returns, so callbacks set right after
     * it hear the result.
     */
    public void load(final String placementId, final ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Clearing first keeps a single banner in the container even if load is called
                // more than once.
                container.removeAllViews();
                container.addView(AdNetwork.placeholder(activity, placementId),
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                Log.d(logTag, "banner loaded: " + placementId);
                stringCallback.onValue("true");
            }
        });
    }

    public void setStringCallback(Callbacks.StringCallback stringCallback) {
        this.stringCallback = stringCallback;
    }

    /**
     * EmptyCallback has no methods, so there is nothing to report to it.
     */
    public void setEmptyCallback(Callbacks.EmptyCallback emptyCallback) {
    }
}
