/*
 * Stand-in for the AppLovin MAX SDK entry point: one instance, no ad service contacted, set-up
 * reported done at once.
 */
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {

    /** Told when set-up is done. */
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    private AppLovinSdk() {
    }

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public void setMediationProvider(String provider) {
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        listener.onSdkInitialized(new AppLovinSdkConfiguration());
    }
}
