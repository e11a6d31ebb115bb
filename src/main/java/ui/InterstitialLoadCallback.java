package ui;

import com.valtanex.hairstyle.wallpapers.WallpaperView;

import ads.AdLoadError;
import interstitial.FullscreenAd;

/**
 * Keeps a loaded interstitial in the activity and shows it over the activity; a failed load leaves
 * none.
 */
public class InterstitialLoadCallback extends FullscreenAd.LoadCallback {

    public final WallpaperView activity;

    public InterstitialLoadCallback(WallpaperView activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(FullscreenAd ad) {
        activity.interstitialAd = ad;
        ad.show(activity);
    }

    @Override
    public void onAdFailedToLoad(AdLoadError error) {
        activity.interstitialAd = null;
    }
}
