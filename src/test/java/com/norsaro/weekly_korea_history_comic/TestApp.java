/*
 * Shared steps for the Robolectric tests. useContentServer comes first so that RetrofitClient
 * reaches the local server. startSplash and startNext then walk the launch sequence, and waitFor
 * lets asynchronous responses land by running the main looper. binding and glideUrl read back what
 * an activity bound or asked Glide to load.
 */
package com.norsaro.weekly_korea_history_comic;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norsaro.weekly_korea_history_comic.activity.SplashActivity;
import com.norsaro.weekly_korea_history_comic.util.RetrofitClient;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import contentserver.ContentServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its launcher does, against the content server stand-in on 127.0.0.1.
 */
public final class TestApp {

    /**
     * Static, so one server serves every test in the JVM; it stays null until the first
     * useContentServer.
     */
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
        // Set on every call, even when the server already runs, so a property changed elsewhere is
        // restored and RetrofitClient rebuilds against this URL.
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, contentUrl);
    }

    /**
     * Runs the main looper until the condition holds or ten seconds have passed.
     */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        // Retrofit delivers its callbacks through the main looper, which Robolectric runs only
        // when idled, so the loop alternates idling with 10 ms sleeps.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checked once more, so a timeout returns false rather than throwing; startSplash ignores
        // the result, while other callers assert on it.
        return condition.getAsBoolean();
    }

    /**
     * Builds SplashActivity from the launcher intent and runs the main looper until the progress
     * dialog of its request is gone.
     */
    public static SplashActivity startSplash() throws InterruptedException {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // The wait also ends at once if no dialog was ever shown.
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        return splash;
    }

    /**
     * The binding that DataBindingUtil.setContentView kept on the activity's root view.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The cast is unchecked: the caller's target type must match the binding of the layout the
        // activity set.
        return (T) content.getChildAt(0).getTag(com.android.databinding.library.R.id.dataBinding);
    }

    /**
     * The URL that Glide loads into the view: Glide keeps its request as the view's tag, and a
     * request with an error drawable wraps the primary one.
     */
    public static String glideUrl(ImageView view) throws ReflectiveOperationException {
        Object request = view.getTag();
        // Matched by simple name and unwrapped through its private primary field; the URL is then
        // read from the request's private model field, so a view with no Glide request fails here.
        if (request.getClass().getSimpleName().equals("ErrorRequestCoordinator")) {
            Field primary = request.getClass().getDeclaredField("primary");
            primary.setAccessible(true);
            request = primary.get(request);
        }
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return (String) model.get(request);
    }

    /**
     * Starts the activity that the given one started last, from its intent.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T startNext(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity removes the intent from the queue, so each started activity can
        // be followed only once, and when none was started the intent is null and this throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
