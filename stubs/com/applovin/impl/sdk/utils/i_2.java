/*
 * Stand-in for the AppLovin SDK's endpoint helpers: an endpoint's URL and backup URL from the base
 * URLs that the core holds, the query parameters of every request, and the error-code handler.
 */
package com.applovin.impl.sdk.utils;

import com.applovin.impl.sdk.p_2;

import java.util.Collections;
import java.util.Map;
import java.util.logging.Logger;

public final class i_2 {

    private static final Logger LOG = Logger.getLogger("AppLovinSdk");

    private i_2() {
    }

    public static String a(String endpoint, p_2 sdk) {
        return sdk.getBaseUrl() + "/" + endpoint;
    }

    public static String b(String endpoint, p_2 sdk) {
        return sdk.getBackupBaseUrl() + "/" + endpoint;
    }

    public static Map<String, String> e(p_2 sdk) {
        return Collections.singletonMap("platform", "android");
    }

    public static void a(int errorCode, p_2 sdk) {
        LOG.warning("Request failed with error code " + errorCode);
    }
}
