/*
 * Stand-in for the AppLovin SDK's network manager; only its request listener is used.
 */
package com.applovin.impl.sdk.network;

public class b_2 {

    /** Told the outcome of a request. */
    public interface c_2<T> {
        void a(T response, int status);

        void a(int errorCode, String message, T response);
    }
}
