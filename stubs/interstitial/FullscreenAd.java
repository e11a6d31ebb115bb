/*
 * Stand-in for the Google Mobile Ads interstitial: a load fetches nothing and hands a loaded ad to
 * the callback at once; showing it draws nothing.
 */
package interstitial;

import android.app.Activity;
import android.content.Context;

import ads.AdLoadError;
import ads.AdRequestSpec;

public class FullscreenAd {

    /** Told the outcome of a load. */
    public abstract static class LoadCallback {
        public abstract void onAdLoaded(FullscreenAd ad);

        public abstract void onAdFailedToLoad(AdLoadError error);
    }

    public static void load(Context context, String adUnitId, AdRequestSpec request, LoadCallback callback) {
        callback.onAdLoaded(new FullscreenAd());
    }

    public void show(Activity activity) {
    }
}
