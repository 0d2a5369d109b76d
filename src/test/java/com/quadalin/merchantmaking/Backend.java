package com.quadalin.merchantmaking;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import agentserver.AgentServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quadalin.merchantmaking.model.LoginModel;
import com.quadalin.merchantmaking.utils.FastData;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Test helper: data for the backend stand-in, starting it with the app pointed at it, logging in,
 * and waiting for answers on the main looper.
 */
public final class Backend {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static AgentServer server;

    /** Data holding only the agent's login (agent01 / 123456). */
    public static JsonObject data() {
        JsonObject data = new JsonObject();
        data.add("agent", row("account", "agent01", "password", "123456", "name", "测试代理", "number", "A0009", "avatar", ""));
        data.addProperty("acquisition_url", "https://agent.test/register?invitation_code=");
        return data;
    }

    /** Appends one row of key/value pairs to a section of the data. */
    public static void add(JsonObject data, String section, String... keyValues) {
        if (!data.has(section)) {
            data.add(section, new JsonArray());
        }
        data.getAsJsonArray(section).add(row(keyValues));
    }

    private static JsonObject row(String... keyValues) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            row.addProperty(keyValues[i], keyValues[i + 1]);
        }
        return row;
    }

    /** Noon, the given number of days before today. */
    public static String daysAgo(int days) {
        return LocalDateTime.now().withHour(12).withMinute(0).withSecond(0).minusDays(days).format(TIME);
    }

    public static AgentServer start(JsonObject data) {
        stop();
        server = AgentServer.start(0, data.toString());
        System.setProperty("api.base_url", server.baseUrl());
        return server;
    }

    public static void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
        if (errorServer != null) {
            errorServer.stop(0);
            errorServer = null;
        }
    }

    private static HttpServer errorServer;
    /** Paths the HTTP error server has answered. */
    private static final Set<String> httpErrorPaths = ConcurrentHashMap.newKeySet();

    /** Points the app at a server on this machine that answers every request with HTTP 500 and no body. */
    public static void failWithHttpError() throws IOException {
        if (errorServer == null) {
            errorServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            errorServer.createContext("/", exchange -> {
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
                httpErrorPaths.add(exchange.getRequestURI().getPath().substring(1).trim());
            });
            errorServer.start();
        }
        httpErrorPaths.clear();
        System.setProperty("api.base_url", "http://127.0.0.1:" + errorServer.getAddress().getPort() + "/");
    }

    /** Runs the main looper until each path (e.g. "agent/employee/list") got the HTTP error, and a moment longer. */
    public static void waitForHttpErrors(String... paths) {
        waitUntil(() -> httpErrorPaths.containsAll(Arrays.asList(paths)));
        long end = System.currentTimeMillis() + 300;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** Points the app at a port on this machine where nothing listens, so requests fail to connect. */
    public static void goOffline() throws IOException {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("api.base_url", "http://127.0.0.1:" + port + "/");
    }

    /** Points the app back at the running stand-in. */
    public static void goOnline() {
        System.setProperty("api.base_url", server.baseUrl());
    }

    /** Logs in as the agent through the app's own ApiService and saves the token as the app does. */
    public static String login() throws IOException {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                "{\"account\":\"agent01\",\"password\":\"123456\"}");
        LoginModel model = com.quadalin.merchantmaking.https.Api.getInstanceGson().Login(body).execute().body();
        FastData.setToken(model.getToken());
        return model.getToken();
    }

    /** Runs the main looper until the condition holds (answers arrive from OkHttp's threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user's pull on a refresh layout's list: down at its top refreshes, up at its end loads more. */
    public static void pull(View refreshLayout, boolean down) {
        View content = ((ViewGroup) refreshLayout).getChildAt(0);
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).scrollToPosition(down ? 0 : ((RecyclerView) content).getAdapter().getItemCount() - 1);
        } else {
            content.scrollTo(0, down ? 0 : Integer.MAX_VALUE);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        long now = SystemClock.uptimeMillis();
        float from = down ? 100 : 400;
        float to = down ? 400 : 100;
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, from, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 50, to, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 50, to, 0));
    }

    /** The view of the screen's fragment of the given class (a home tab). */
    public static View fragmentView(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
