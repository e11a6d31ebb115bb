/*
 * Stand-in for the AppLovin SDK's string helpers.
 */
package com.applovin.impl.sdk.utils;

public final class StringUtils {

    private StringUtils() {
    }

    /** A valid string is neither null nor empty. */
    public static boolean isValidString(String value) {
        return value != null && !value.isEmpty();
    }
}
