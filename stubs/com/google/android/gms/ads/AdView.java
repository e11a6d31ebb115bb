/*
 * Stand-in for the Google Mobile Ads banner view: an empty view that layouts can hold. A load
 * fetches nothing; it reports onAdLoaded to the listener from the view's message queue, so a
 * listener set right after the load still hears of it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import ads.AdEventListener;
import ads.AdRequestSpec;

public class AdView extends View {

    private AdEventListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public AdEventListener getAdListener() {
        return listener;
    }

    public void loadAd(AdRequestSpec request) {
        post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }
}
