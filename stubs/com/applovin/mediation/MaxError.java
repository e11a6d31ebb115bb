/*
 * Stand-in for the AppLovin MAX type MaxError; the app reads nothing from it.
 */
package com.applovin.mediation;

public class MaxError {
}
