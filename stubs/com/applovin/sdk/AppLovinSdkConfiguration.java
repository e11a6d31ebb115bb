package com.applovin.sdk;

/**
 * Stand-in for the AppLovin MAX SDK's configuration; the app reads nothing from it.
 */
public class AppLovinSdkConfiguration {
}
