/*
 * Stand-in for the AppLovin MAX type MaxReward; the app reads nothing from it.
 */
package com.applovin.mediation;

public class MaxReward {
}
