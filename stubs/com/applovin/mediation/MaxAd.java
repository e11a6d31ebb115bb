package com.applovin.mediation;

/**
 * Stand-in for the AppLovin MAX type MaxAd; the app reads nothing from it.
 */
public class MaxAd {
}
