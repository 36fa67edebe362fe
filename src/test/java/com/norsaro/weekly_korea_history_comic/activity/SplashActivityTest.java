/*
 * Checks how SplashActivity loads the entry list. Online, it shows a progress dialog, fills the
 * static SplashActivity.dataList with 259 entries, dismisses the dialog, opens MainActivity and
 * finishes. Offline, it only shows a toast. When the answer holds too few entries, no body or
 * nothing at all, it dismisses the dialog and stays. RetrofitClient.BASE_URL_PROPERTY points each
 * splash at the server under test.
 */
package com.norsaro.weekly_korea_history_comic.activity;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.norsaro.weekly_korea_history_comic.R;
import com.norsaro.weekly_korea_history_comic.TestApp;
import com.norsaro.weekly_korea_history_comic.dialog.ProgressDialog;
import com.norsaro.weekly_korea_history_comic.util.RetrofitClient;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        TestApp.useContentServer();
        // dataList is static and outlives any activity, so it is cleared to let each test see only
        // what its own splash loaded.
        SplashActivity.dataList = null;
    }

    @Test
    public void loadsTheListWithAProgressDialogAndOpensMain() throws Exception {
        SplashActivity splash = TestApp.startSplash();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog);
        assertEquals("불러오는 중입니다.", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        // By the time startSplash returns the load has finished, so the dialog has already been
        // dismissed.
        assertFalse(dialog.isShowing());
        assertEquals(259, SplashActivity.dataList.size());
        assertEquals("1", SplashActivity.dataList.get(0).getHo());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineStaysWithAToast() throws Exception {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(manager).setActiveNetworkInfo(null);

        SplashActivity splash = TestApp.startSplash();

        assertEquals("인터넷을 연결해 주세요.", ShadowToast.getTextOfLatestToast());
        // No dialog was ever created, which shows the network is checked before loading starts.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    /**
     * 258 entries, a null body (204) and a refused connection each leave the app on the splash
     * screen with the progress dialog dismissed; the short list and the failure are logged.
     */
    @Test
    public void staysWhenTheAnswerIsShortEmptyOrFailed() throws Exception {
        // The short answer is valid JSON holding 258 copies of one entry, one fewer than the
        // content server's 259.
        String entries = String.join(",", Collections.nCopies(258, "{\"ho\":\"1\",\"subject\":\"s\",\"date\":\"d\",\"count\":3}"));
        byte[] shortList = ("[" + entries + "]").getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system choose a free loopback port.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/short/", exchange -> {
            exchange.sendResponseHeaders(200, shortList.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(shortList);
            }
        });
        server.createContext("/null/", exchange -> {
            // A length of -1 sends the 204 with no body at all.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        int closedPort;
        // Binding a socket and closing it at once yields a port that nothing listens on, so the
        // third url's connection is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }

        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            for (String url : new String[]{base + "/short/", base + "/null/", "http://127.0.0.1:" + closedPort + "/"}) {
                // The property is set before each splash starts, so that splash's request goes to
                // this url.
                System.setProperty(RetrofitClient.BASE_URL_PROPERTY, url);
                SplashActivity splash = TestApp.startSplash();

                assertFalse(url, ShadowDialog.getLatestDialog().isShowing());
                assertNull(url, shadowOf(splash).getNextStartedActivity());
                assertFalse(url, splash.isFinishing());
            }
        } finally {
            server.stop(0);
        }
        // Even the well-formed 258-entry list is not kept.
        assertNull(SplashActivity.dataList);
        assertEquals(2, ShadowLog.getLogsForTag("Crashlytics").size());
    }
}
