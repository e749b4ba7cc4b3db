/*
 * Robolectric tests that start MainActivity and check what it sets up: SoLoader, the React host
 * with its LocationModule, the bundle source, the splash dialog, the saved-state marker and the
 * HTTP clients. getJSModule logs each JS call under the ReactNativeJS tag, so lastJsCall reads the
 * newest entry there. The splash test resets a static flag before it starts. The networking test
 * runs a local HTTP server to count the requests that reach it.
 */
package com.lorvonix.firstbeatLife;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.os.Bundle;
import com.facebook.react.ReactApplication;
import com.facebook.react.modules.network.OkHttpClientProvider;
import com.facebook.soloader.SoLoader;
import com.lorvonix.firstbeatLife.reactnative.LocationModule;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Returns the message of the newest ReactNativeJS log entry. It returns null when nothing was
     * logged since the test began or since ShadowLog.clear. LocationModuleTest imports it too.
     */
    public static String lastJsCall() {
        java.util.List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ReactNativeJS");
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    @Test
    public void startSetsUpHostAndRunsComponent() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(SoLoader.isInitialized());
        ReactApplication app = (ReactApplication) activity.getApplication();
        assertNotNull(app.getReactNativeHost().getReactContext().getNativeModule(LocationModule.class));
        // get(0) is enough because the host logs one line, when it first builds its context.
        assertEquals("Loading JS bundle: assets://index.android.bundle",
                ShadowLog.getLogsForTag("ReactNative").get(0).msg);
        // On a fresh launch restoreViewState is false; the recreate test below expects true.
        assertEquals("AppRegistry.runApplication[firstbeatLife, Bundle[{restoreViewState=false}]]", lastJsCall());
    }

    @Test
    public void splashOnceAndSavedStateMarker() throws Exception {
        // splashScreenShown is static, so it outlives activities within a test run; setting it to
        // false by reflection makes the next launch show the splash again.
        java.lang.reflect.Field shown = MainActivity.class.getDeclaredField("splashScreenShown");
        shown.setAccessible(true);
        shown.set(null, false); // a new process
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Dialog splash = ShadowDialog.getLatestDialog();
        assertTrue(splash != null && splash.isShowing());
        Bundle saved = new Bundle();
        controller.saveInstanceState(saved);
        // A size of 1 means the marker is the only thing saved, and its value is 1.
        assertEquals(1, saved.size());
        assertEquals(1, saved.getInt("firstbeatLife:activityHasSavedState"));
        controller.recreate();
        // assertSame shows that recreate opened no new dialog, so the splash appears only once.
        assertSame(splash, ShadowDialog.getLatestDialog());
        // The recreated activity received the marker, so its launch options now ask JS to restore
        // view state.
        assertEquals("AppRegistry.runApplication[firstbeatLife, Bundle[{restoreViewState=true}]]", lastJsCall());
    }

    @Test
    public void networkingClientsHaveNoCache() throws Exception {
        Robolectric.setupActivity(MainActivity.class);
        OkHttpClient first = OkHttpClientProvider.createClient();
        // Each createClient call must return a distinct client.
        assertNotSame(first, OkHttpClientProvider.createClient());
        AtomicInteger hits = new AtomicInteger();
        // Port 0 lets the system choose a free port, which is read back through
        // getAddress().getPort().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits.incrementAndGet();
            // This header allows caching for an hour, so a client with a cache would answer the
            // second request without reaching the server.
            exchange.getResponseHeaders().add("Cache-Control", "max-age=3600");
            // The length 2 matches the two bytes of "ok".
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("ok".getBytes());
            exchange.close();
        });
        server.start();
        try {
            Request request = new Request.Builder().url("http://127.0.0.1:" + server.getAddress().getPort() + "/").build();
            for (int i = 0; i < 2; i++) {
                // try-with-resources closes each response, which frees its connection for the next
                // loop.
                try (Response response = first.newCall(request).execute()) {
                    assertEquals("ok", response.body().string());
                }
            }
        } finally {
            server.stop(0);
        }
        // Two hits show that both requests reached the server, so the client kept no cache.
        assertEquals(2, hits.get());
    }
}
