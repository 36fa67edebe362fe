/*
 * Tests the hanja practice screen. Online, it reaches DrawableActivity through the real start-up
 * and DetailActivity's write button, waits for the hanja list, steps through the characters and
 * draws on the canvas. Offline, it checks that the buttons change nothing while no list has come.
 */
package com.norsaro.weekly_korea_history_comic.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;

import com.norsaro.weekly_korea_history_comic.TestApp;
import com.norsaro.weekly_korea_history_comic.databinding.ActivityDetailBinding;
import com.norsaro.weekly_korea_history_comic.databinding.ActivityDrawableBinding;
import com.norsaro.weekly_korea_history_comic.view.DrawableView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawableActivityTest {

    @Test
    public void practisesTheHanjaOfAnEntry() throws Exception {
        TestApp.useContentServer();
        TestApp.startNext(TestApp.startSplash());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("index", 0);
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        ((ActivityDetailBinding) TestApp.binding(detail)).write.performClick();
        DrawableActivity drawable = TestApp.startNext(detail);
        ActivityDrawableBinding binding = TestApp.binding(drawable);
        // The hanja request's progress dialog closing means its callback has run.
        assertTrue(TestApp.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));

        // The title is styled text, the meaning followed by the sound in red; the span from 1 to 3
        // covers the space and the one-character sound after it.
        Spanned title = (Spanned) binding.title.getText();
        assertEquals("옛 고", title.toString());
        ForegroundColorSpan red = title.getSpans(0, title.length(), ForegroundColorSpan.class)[0];
        assertEquals(Color.RED, red.getForegroundColor());
        assertEquals(1, title.getSpanStart(red));
        assertEquals(3, title.getSpanEnd(red));
        assertEquals("古", binding.hanja.getText().toString());
        // The counter reads one-based position over total: the first of three characters.
        assertEquals("1 / 3", binding.hanjaCount.getText().toString());

        binding.prev.performClick();
        assertEquals("처음입니다.", ShadowToast.getTextOfLatestToast());
        binding.next.performClick();
        binding.next.performClick();
        assertEquals("고울 선", binding.title.getText().toString());
        assertEquals("3 / 3", binding.hanjaCount.getText().toString());
        binding.next.performClick();
        assertEquals("마지막입니다.", ShadowToast.getTextOfLatestToast());

        // The drawing surface is the only child of the canvas container.
        DrawableView canvas = (DrawableView) binding.canvas.getChildAt(0);
        assertFalse(hasInk(canvas));
        long down = SystemClock.uptimeMillis();
        // A down at (20, 20), a move to (120, 80) and an up at (200, 80) draw two joined segments
        // with the 12-pixel pen.
        canvas.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 20, 20, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, 120, 80, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, 200, 80, 0));
        assertTrue(hasInk(canvas));

        // Reset swaps in a new DrawableView, dropping the strokes, while the current character and
        // counter stay.
        binding.reset.performClick();
        assertEquals(1, binding.canvas.getChildCount());
        assertNotSame(canvas, binding.canvas.getChildAt(0));
        assertEquals("3 / 3", binding.hanjaCount.getText().toString());
    }

    /**
     * Offline the hanja list never comes, so reset and next have no list to show.
     */
    @Test
    public void buttonsWaitForTheHanjaList() throws Exception {
        // Removing the active network info makes NetworkManager report offline for this test.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrawableActivity.class).putExtra("index", 0);
        ActivityDrawableBinding binding = TestApp.binding(Robolectric.buildActivity(DrawableActivity.class, intent).setup().get());

        binding.reset.performClick();
        binding.next.performClick();
        assertEquals(1, binding.canvas.getChildCount());
        assertEquals("", binding.hanja.getText().toString());
    }

    /**
     * Any pixel that is not fully transparent counts as ink; the view must already have a size,
     * since a zero width or height makes bitmap creation fail.
     */
    private static boolean hasInk(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (Color.alpha(bitmap.getPixel(x, y)) != 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
