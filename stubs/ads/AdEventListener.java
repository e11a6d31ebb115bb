/*
 * Stand-in for the Google Mobile Ads banner listener: the callbacks that the app overrides, each
 * empty here.
 */
package ads;

public abstract class AdEventListener {

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }
}
