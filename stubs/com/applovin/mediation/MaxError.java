package com.applovin.mediation;

/**
 * Stand-in for the AppLovin MAX type MaxError; the app reads nothing from it.
 */
public class MaxError {
}
