/*
 * Stand-in for the AppLovin SDK's request description and its builder.
 */
package com.applovin.impl.sdk.network;

import com.applovin.impl.sdk.p_2;

import org.json.JSONObject;

import java.util.Map;

public class c_2 {

    public final String url;
    public final String backupUrl;
    public final Map<String, String> query;
    public final String method;
    public final JSONObject body;
    public final Object emptyResponse;

    private c_2(a_2 builder) {
        url = builder.url;
        backupUrl = builder.backupUrl;
        query = builder.query;
        method = builder.method;
        body = builder.body;
        emptyResponse = builder.emptyResponse;
    }

    public static a_2 a(p_2 sdk) {
        return new a_2();
    }

    public static class a_2 {
        private String url;
        private String backupUrl;
        private Map<String, String> query;
        private String method = "GET";
        private JSONObject body;
        private Object emptyResponse;

        public a_2 a(String url) {
            this.url = url;
            return this;
        }

        public a_2 c(String backupUrl) {
            this.backupUrl = backupUrl;
            return this;
        }

        public a_2 a(Map<String, String> query) {
            this.query = query;
            return this;
        }

        public a_2 b(String method) {
            this.method = method;
            return this;
        }

        public a_2 a(JSONObject body) {
            this.body = body;
            return this;
        }

        /** The response given when the server sends no JSON. */
        public a_2 a(Object emptyResponse) {
            this.emptyResponse = emptyResponse;
            return this;
        }

        /** Accepted; the stand-in gives this flag no meaning. */
        public a_2 d(boolean flag) {
            return this;
        }

        /** Accepted; the stand-in gives this number no meaning. */
        public a_2 a(int value) {
            return this;
        }

        public c_2 a() {
            return new c_2(this);
        }
    }
}
