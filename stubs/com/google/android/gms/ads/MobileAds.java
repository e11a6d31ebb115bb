/*
 * Stand-in for the Google Mobile Ads SDK's set-up entry point: no ad service is contacted, set-up
 * is reported done at once.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    /** Told when set-up is done. */
    public interface InitListener {
        void onInitialized();
    }

    private MobileAds() {
    }

    public static void initialize(Context context, InitListener listener) {
        listener.onInitialized();
    }
}
