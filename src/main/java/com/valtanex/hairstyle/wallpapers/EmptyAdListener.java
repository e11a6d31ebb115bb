/*
 * Ad event listener whose six callbacks, covering load, open, close, click, impression and load
 * failure, all have empty bodies, so every event is ignored.
 */
package com.valtanex.hairstyle.wallpapers;

import ads.AdEventListener;
import ads.AdLoadError;

public final class EmptyAdListener extends AdEventListener {

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdFailedToLoad(final AdLoadError loadAdError) {

    }
}
