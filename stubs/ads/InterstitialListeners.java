package ads;

/**
 * Stand-in for the ad network's interstitial listeners (the ad service is not rebuilt here).
 */
public class InterstitialListeners {

    public interface AdLoadListener {
        void onAdLoaded();
    }

    public interface AdShowListener {
        void onAdShown();
        void onAdClosed();
    }

}
