package com.norsaro.weekly_korea_history_comic;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.norsaro.weekly_korea_history_comic.activity.SplashActivity;
import com.norsaro.weekly_korea_history_comic.util.RetrofitClient;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import contentserver.ContentServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its launcher does, against the content server stand-in on 127.0.0.1.
 */
public final class TestApp {

    private static String contentUrl;

    private TestApp() {
    }

    /**
     * Starts the content server stand-in once and points RetrofitClient's base URL at it.
     */
    public static void useContentServer() throws IOException {
        if (contentUrl == null) {
            contentUrl = new ContentServer(ContentServer.DATA_DIR).start();
        }
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, contentUrl);
    }

    /**
     * Runs the main looper until the condition holds or ten seconds have passed.
     */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return condition.getAsBoolean();
    }

    /**
     * Builds SplashActivity from the launcher intent and runs the main looper until the progress
     * dialog of its request is gone.
     */
    public static SplashActivity startSplash() throws InterruptedException {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        return splash;
    }

    /**
     * Starts the activity that the given one started last, from its intent.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T startNext(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
