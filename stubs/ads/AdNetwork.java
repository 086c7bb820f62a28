package ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the ad network (the ad service is not rebuilt here): it fills every request at
 * once with a plain placeholder ad, a solid box with the word "Ad", and logs it.
 */
public class AdNetwork {

    static final String TAG = "AdNetwork";
    /** Where a native ad's click leads. */
    public static final String NATIVE_LINK = "https://play.google.com/store/apps/details?id=ads.placeholder";

    /** A placeholder ad view for the placement. */
    public static View placeholder(Context context, String placementId) {
        Log.d(TAG, "ad filled: " + placementId);
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /** The image of a native ad for the app and unit: a solid grey placeholder. */
    public static String nativeImage(String packageName, String unitId) {
        Log.d(TAG, "native ad filled: " + unitId + " for " + packageName);
        return "file:///android_asset/ad.png";
    }
}
