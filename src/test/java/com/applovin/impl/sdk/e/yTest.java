/*
 * Runs y subclass EventTask against a local HTTP server to check the JSON body from i() and the
 * request made by a(body, listener). The server records each request's method, URI and body in
 * received and answers with the current status and answer fields, which a test may change before
 * sending. The listener puts each callback's arguments into outcomes. Both queues are read with a
 * 10-second poll, so a call that never comes fails the test instead of hanging it.
 */
package com.applovin.impl.sdk.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.applovin.impl.sdk.c.b_2;
import com.applovin.impl.sdk.network.b_2.c_2;
import com.applovin.impl.sdk.p_2;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

public class yTest {

    private HttpServer server;
    /**
     * Capacity 4 bounds each queue; add throws once four items sit unread.
     */
    private final BlockingQueue<String> received = new ArrayBlockingQueue<>(4);
    private final BlockingQueue<Object[]> outcomes = new ArrayBlockingQueue<>(4);
    /**
     * Read by the server handler on each request; JUnit makes a fresh instance per test, so
     * changes do not carry over.
     */
    private int status = 200;
    private String answer = "{\"accepted\":true}";

    /** A task as the SDK's own would be: an endpoint, a number and one field of its own. */
    private static class EventTask extends y {
        /**
         * Gives the fixed values the tests check: a() returns "event", matching the server's only
         * context, and a(JSONObject) adds one "event" field; run() is empty, so only methods the
         * tests call directly do anything.
         */
        EventTask(p_2 sdk) {
            super("EventTask", sdk);
        }

        @Override
        public int h() {
            return 5000;
        }

        @Override
        public String a() {
            return "event";
        }

        @Override
        public void a(JSONObject jsonObject) {
            com.applovin.impl.sdk.utils.JsonUtils.putString(jsonObject, "event", "install");
        }

        @Override
        public void run() {
        }
    }

    /**
     * The (response, code) overload records two elements and the (errorCode, message, response)
     * overload three, so the index a test reads tells which one fired.
     */
    private final c_2<JSONObject> listener = new c_2<JSONObject>() {
        @Override
        public void a(JSONObject response, int code) {
            outcomes.add(new Object[]{response, code});
        }

        @Override
        public void a(int errorCode, String message, JSONObject response) {
            outcomes.add(new Object[]{errorCode, message, response});
        }
    };

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which sdk() reads back, so tests never clash on
        // a fixed port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/event", exchange -> {
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            // Content length is the byte count, not the character count, so multi-byte text is
            // sent whole.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private p_2 sdk(String compassId) {
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        return new p_2(base, base + "/backup", compassId);
    }

    @Test
    public void bodyHoldsWhatTheSettingsCallFor() throws Exception {
        p_2 sdk = sdk("compass-7");
        // i() only builds the body; nothing is sent here.
        JSONObject body = new EventTask(sdk).i();
        assertEquals("compass-7", body.getString("cuid"));
        assertEquals(sdk.p(), body.getString("compass_random_token"));
        assertEquals(sdk.q(), body.getString("applovin_random_token"));
        assertEquals("install", body.getString("event"));

        // With an empty id the body is expected to have no "cuid" key at all.
        assertFalse(new EventTask(sdk("")).i().has("cuid"));

        sdk.set(b_2.dL, false);
        sdk.set(b_2.dN, false);
        sdk.set(b_2.dP, false);
        body = new EventTask(sdk).i();
        // With the three settings false, only the task's own "event" field is expected, so the
        // length is 1.
        assertEquals(1, body.length());
    }

    @Test
    public void postsTheBodyAndHandsOnTheAnswer() throws Exception {
        EventTask task = new EventTask(sdk("compass-7"));
        JSONObject body = task.i();
        task.a(body, listener);

        // The expected line is method, path with the platform query, and the body's toString, so
        // the posted bytes must equal that serialization exactly.
        assertEquals("POST /event?platform=android " + body, received.poll(10, TimeUnit.SECONDS));
        Object[] outcome = outcomes.poll(10, TimeUnit.SECONDS);
        // On success outcome[0] is the parsed answer and outcome[1] the status.
        assertTrue(((JSONObject) outcome[0]).getBoolean("accepted"));
        assertEquals(200, outcome[1]);
    }

    @Test
    public void errorStatusReachesTheFailureCallback() throws Exception {
        // Set before sending, because the handler reads these fields per request.
        status = 503;
        answer = "{\"error\":\"busy\"}";
        EventTask task = new EventTask(sdk("compass-7"));
        task.a(task.i(), listener);

        Object[] outcome = outcomes.poll(10, TimeUnit.SECONDS);
        // On failure index 0 holds the status and index 2 the parsed error body.
        assertEquals(503, outcome[0]);
        assertEquals("busy", ((JSONObject) outcome[2]).getString("error"));
    }
}
