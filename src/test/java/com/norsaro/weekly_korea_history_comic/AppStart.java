/*
 * Drives the real start-up under Robolectric and prints a text report instead of asserting. It can
 * remove the network, then points the app at the local content server, starts the splash activity
 * and follows it into MainActivity. It prints the notice, the selected tab and each laid-out list
 * row with its flags, and finally saves a PNG of the whole window.
 */
package com.norsaro.weekly_korea_history_comic;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.norsaro.weekly_korea_history_comic.activity.MainActivity;
import com.norsaro.weekly_korea_history_comic.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a person would, under Robolectric, its host here, and prints what the screen
 * shows. With -Dapp.offline=true the device has no network.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Boolean.getBoolean reads the system property, so the run stays online unless the
        // property is "true", ignoring case.
        if (Boolean.getBoolean("app.offline")) {
            ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            // With no active network info, NetworkManager.isNetworkConnect answers false for the
            // whole run.
            shadowOf(manager).setActiveNetworkInfo(null);
        }
        TestApp.useContentServer();
        SplashActivity splash = TestApp.startSplash();
        // peek leaves the intent queued, so TestApp.startNext can still consume it below.
        if (shadowOf(splash).peekNextStartedActivity() == null) {
            System.out.println("The app stayed on the splash screen. Toast: " + ShadowToast.getTextOfLatestToast());
            return;
        }

        MainActivity main = TestApp.startNext(splash);
        // Runs whatever start-up posted to the main looper before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        View root = main.getWindow().getDecorView();
        System.out.println("Main screen");
        System.out.println("  notice: " + ((TextView) root.findViewById(R.id.noticeTitle)).getText());
        // The tab is inferred from whether the last tab's check mark shows; otherwise the first
        // tab is reported.
        boolean lastTab = root.findViewById(R.id.lastTabCheck).getVisibility() == View.VISIBLE;
        System.out.println("  tab: " + ((TextView) root.findViewById(lastTab ? R.id.lastTabTitle : R.id.firstTabTitle)).getText());
        ListView list = root.findViewById(R.id.listView);
        // Only rows the ListView has laid out are its children, so the report covers the visible
        // rows, not the whole list.
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            System.out.println("  " + ((TextView) row.findViewById(R.id.title)).getText()
                    + " | " + ((TextView) row.findViewById(R.id.date)).getText()
                    + (row.findViewById(R.id.lock).getVisibility() == View.VISIBLE ? " | locked" : "")
                    + (row.findViewById(R.id.blind).getVisibility() == View.VISIBLE ? " | blind" : "")
                    + (row.findViewById(R.id.bookmark).getVisibility() == View.VISIBLE ? " | bookmarked" : ""));
        }

        // The NATIVE graphics mode on the class is what makes draw fill this bitmap with real
        // pixels; the relative path resolves against the working directory.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/main-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
    }
}
