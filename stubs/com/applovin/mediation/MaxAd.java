/*
 * Stand-in for the AppLovin MAX type MaxAd; the app reads nothing from it.
 */
package com.applovin.mediation;

public class MaxAd {
}
