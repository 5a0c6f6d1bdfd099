/*
 * Tests how WelcomeActivity routes: with the "show_url" property set to "1" it opens WebActivity
 * on the "url" property, and otherwise it opens Main0Activity after at least one second.
 * Main0Activity is also reached when the server is down or answers with something other than JSON.
 * launch waits for the welcome screen to finish, and next checks which screen it asked for.
 */
package com.norvevik.ui;

import android.os.SystemClock;
import android.webkit.WebView;

import com.norvevik.AppTest;
import com.norvevik.R;
import com.norvevik.ui.activity.WebActivity;
import com.norvevik.ui.activity.WelcomeActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WelcomeTest extends AppTest {

    @After
    public void clearSettings() {
        // Clears the properties so that later tests see the default route.
        System.clearProperty("show_url");
        System.clearProperty("url");
    }

    /** Starts the app and waits for the screen that WelcomeActivity opens, then checks it closed. */
    private static WelcomeActivity launch() throws InterruptedException {
        final WelcomeActivity welcome = start(WelcomeActivity.class, null);
        // await runs the looper in 50 ms steps until the welcome screen finishes.
        await(welcome::isFinishing);
        return welcome;
    }

    @Test
    public void showUrlOpensThePage() throws Exception {
        System.setProperty("show_url", "1");
        System.setProperty("url", "http://backend.example/test2.html");
        launch();
        WebActivity web = next(WebActivity.class);
        WebView webView = (WebView) web.findViewById(R.id.webView);
        assertEquals("http://backend.example/test2.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void opensTheMainScreenAfterOneSecond() throws Exception {
        long started = SystemClock.uptimeMillis();
        launch();
        // uptimeMillis follows the looper clock that await advances, so this measures the delay
        // before the switch.
        assertTrue(SystemClock.uptimeMillis() - started >= 1000);
        next(Main0Activity.class);
    }

    @Test
    public void opensTheMainScreenWhenTheServerFails() throws Exception {
        backend.stop();
        launch();
        next(Main0Activity.class);

        // Port 0 lets the system choose a free port on the loopback address.
        HttpServer notJson = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        notJson.createContext("/", exchange -> {
            // The declared length of 4 matches the 4 bytes of the body.
            exchange.sendResponseHeaders(200, 4);
            exchange.getResponseBody().write("oops".getBytes());
            exchange.close();
        });
        notJson.start();
        // Points http.proxyPort at this server's port.
        System.setProperty("http.proxyPort", String.valueOf(notJson.getAddress().getPort()));
        try {
            launch();
            next(Main0Activity.class);
        } finally {
            // Stopping with a delay of 0 closes the server at once, even if launch failed.
            notJson.stop(0);
        }
    }
}
