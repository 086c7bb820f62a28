package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for the ad network's interstitial manager (the ad service is not rebuilt here): a load
 * is filled at once, and a show opens a full-screen placeholder ad that a tap or back closes.
 */
public class ManagerInterstitialAds {

    private InterstitialListeners.AdLoadListener adLoadListener;
    private InterstitialListeners.AdShowListener adShowListener;

    public void setAdLoadListener(InterstitialListeners.AdLoadListener adLoadListener) {
        this.adLoadListener = adLoadListener;
    }

    public void setAdShowListener(InterstitialListeners.AdShowListener adShowListener) {
        this.adShowListener = adShowListener;
    }

    public void load(String packageName, String unitId) {
        Log.d(AdNetwork.TAG, "interstitial loaded: " + unitId + " for " + packageName);
        adLoadListener.onAdLoaded();
    }

    public void show(Activity activity) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View ad = AdNetwork.placeholder(activity, "interstitial");
        dialog.setContentView(ad);
        ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                Log.d(AdNetwork.TAG, "interstitial closed");
                adShowListener.onAdClosed();
            }
        });
        dialog.show();
        Log.d(AdNetwork.TAG, "interstitial shown");
        adShowListener.onAdShown();
    }
}
