package helpers;

import com.google.android.gms.ads.MobileAds;

/**
 * Ads set-up result is ignored; banners and interstitials are requested without waiting for it.
 */
public final class AdsInitCallback implements MobileAds.InitListener {

    @Override
    public void onInitialized() {
    }
}
