package com.applovin.mediation;

/**
 * Stand-in for the AppLovin MAX type MaxReward; the app reads nothing from it.
 */
public class MaxReward {
}
