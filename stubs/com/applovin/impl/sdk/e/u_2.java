/*
 * Stand-in for the AppLovin SDK's request task: sends the request over HTTP, on the backup URL when
 * the main one can't be reached, and reports a 2xx answer to a(response, status) and any other
 * outcome to a(errorCode, message, response). A JSON answer becomes a JSONObject; an empty or
 * unreadable one gives the request's empty response.
 */
package com.applovin.impl.sdk.e;

import com.applovin.impl.sdk.c.b_2;
import com.applovin.impl.sdk.network.c_2;
import com.applovin.impl.sdk.p_2;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public abstract class u_2<T> extends a_2 {

    private final c_2 request;
    private int connectTimeout;
    private int readTimeout;

    public u_2(c_2 request, p_2 sdk) {
        super("TaskRequest", sdk);
        this.request = request;
        connectTimeout = sdk.a(b_2.bh);
        readTimeout = sdk.a(b_2.bi);
    }

    public abstract void a(T response, int status);

    public abstract void a(int errorCode, String message, T response);

    /** Takes the connection timeout from this setting. */
    public void a(b_2<Integer> key) {
        connectTimeout = this.f.a(key);
    }

    /** Takes the read timeout from this setting. */
    public void b(b_2<Integer> key) {
        readTimeout = this.f.a(key);
    }

    @Override
    public void run() {
        try {
            send(request.url);
        } catch (IOException e) {
            try {
                send(request.backupUrl);
            } catch (IOException backupFailure) {
                a(-1, backupFailure.toString(), emptyResponse());
            }
        }
    }

    private void send(String url) throws IOException {
        StringBuilder address = new StringBuilder(url);
        if (request.query != null) {
            char separator = '?';
            for (Map.Entry<String, String> parameter : request.query.entrySet()) {
                address.append(separator).append(URLEncoder.encode(parameter.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(parameter.getValue(), "UTF-8"));
                separator = '&';
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(address.toString()).openConnection();
        try {
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            connection.setRequestMethod(request.method);
            if (request.body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = "";
            if (in != null) {
                try (InputStream answer = in) {
                    text = new String(answer.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
            if (status / 100 == 2) {
                a(parse(text), status);
            } else {
                a(status, text, parse(text));
            }
        } finally {
            connection.disconnect();
        }
    }

    @SuppressWarnings("unchecked")
    private T parse(String text) {
        try {
            return text.isEmpty() ? emptyResponse() : (T) new JSONObject(text);
        } catch (JSONException e) {
            return emptyResponse();
        }
    }

    @SuppressWarnings("unchecked")
    private T emptyResponse() {
        return (T) request.emptyResponse;
    }
}
