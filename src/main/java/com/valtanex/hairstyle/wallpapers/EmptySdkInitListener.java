/*
 * AppLovin SDK initialization listener whose completion callback does nothing, so initialization
 * finishes with no follow-up work.
 */
package com.valtanex.hairstyle.wallpapers;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class EmptySdkInitListener implements AppLovinSdk.SdkInitializationListener {

    @Override
    public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
    }
}
