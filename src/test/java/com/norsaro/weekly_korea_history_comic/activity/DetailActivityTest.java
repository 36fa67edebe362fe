/*
 * Tests DetailActivity's reading, navigation and pinch zoom against the local content server.
 * Before each test the app runs through the splash and main screens, with the unlock product
 * unpurchased, so whatever start-up sets up is in place. open then builds a DetailActivity for any
 * index directly. click reduces one prev or next press to a single number, which the gate test
 * compares.
 */
package com.norsaro.weekly_korea_history_comic.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.android.billingclient.api.BillingClient;
import com.norsaro.weekly_korea_history_comic.R;
import com.norsaro.weekly_korea_history_comic.TestApp;
import com.norsaro.weekly_korea_history_comic.databinding.ActivityDetailBinding;
import com.norsaro.weekly_korea_history_comic.databinding.ActivityMainBinding;
import com.norsaro.weekly_korea_history_comic.util.SharedPreferencesManager;
import com.norsaro.weekly_korea_history_comic.view.ZoomListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    @Before
    public void setUp() throws Exception {
        TestApp.useContentServer();
        // The purchased flag is static, and a test below sets it to true, so it is reset before
        // every test.
        BillingClient.setPurchased("all_entries", false);
        TestApp.startNext(TestApp.startSplash());
    }

    /**
     * setup runs create, start and resume, so the layout and its binding exist when this returns.
     */
    private static DetailActivity open(int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("index", index);
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    /**
     * Answers the index that the click relaunched DetailActivity with, or -1 for
     * PaymentActivity.
     */
    private static int click(int index, boolean next) {
        DetailActivity detail = open(index);
        ActivityDetailBinding binding = TestApp.binding(detail);
        (next ? binding.next : binding.prev).performClick();
        Intent started = shadowOf(detail).getNextStartedActivity();
        if (started == null) {
            // -2 means nothing was started, as at an end of the list, where only a toast appears.
            return -2;
        }
        return started.getComponent().getClassName().equals(PaymentActivity.class.getName()) ? -1 : started.getIntExtra("index", -3);
    }

    @Test
    public void readsAnEntryAndStepsThroughIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityMainBinding mainBinding = TestApp.binding(main);
        mainBinding.firstTab.performClick();
        shadowOf(mainBinding.listView).performItemClick(0);
        DetailActivity detail = TestApp.startNext(main);
        ActivityDetailBinding binding = TestApp.binding(detail);

        assertEquals("1호 - 고조선의 건국 1편", binding.title.getText().toString());
        assertEquals(3, binding.listView.getAdapter().getCount());
        // Position 1 is the second page, and its name ends in 1_2.jpg: entry and page numbers in
        // image names are one-based, so index 0, page 1 becomes 1_2.
        View page = binding.listView.getAdapter().getView(1, null, binding.listView);
        assertEquals("https://assets.comic.example/WeeklyKoreaHistoryComic/asset/image/webtoon/1_2.jpg",
                TestApp.glideUrl((ImageView) page.findViewById(R.id.webToon)));

        binding.write.performClick();
        Intent write = shadowOf(detail).getNextStartedActivity();
        assertEquals(DrawableActivity.class.getName(), write.getComponent().getClassName());
        assertEquals(0, write.getIntExtra("index", -1));

        binding.prev.performClick();
        assertEquals("처음입니다.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());

        // Next sets the new title, saves index 1 as the bookmark and in the read list, then
        // finishes and relaunches itself for index 1, which the second activity confirms.
        binding.next.performClick();
        assertEquals("2호 - 삼한과 여러 나라 1편", binding.title.getText().toString());
        assertEquals(1, SharedPreferencesManager.getIntPreference(detail, "bookmark"));
        assertTrue(SharedPreferencesManager.getListPreference("read").contains(1));
        assertTrue(detail.isFinishing());
        DetailActivity second = TestApp.startNext(detail);
        assertEquals("2호 - 삼한과 여러 나라 1편", ((ActivityDetailBinding) TestApp.binding(second)).title.getText().toString());

        ((ActivityDetailBinding) TestApp.binding(second)).toolbarHome.performClick();
        assertTrue(second.isFinishing());
    }

    /**
     * Unpaid, prev is open up to index 3 and next up to index 2; paid, both are open up to the
     * ends of the list.
     */
    @Test
    public void prevAndNextStopAtTheGateAndTheEnds() {
        // Unpaid: from 3, prev reaches 2, and from 4 it goes to payment; from 2, next reaches 3,
        // and from 3 it goes to payment. Index 3 is therefore the last free entry.
        assertEquals(2, click(3, false));
        assertEquals(-1, click(4, false));
        assertEquals(3, click(2, true));
        assertEquals(-1, click(3, true));

        BillingClient.setPurchased("all_entries", true);
        assertEquals(3, click(4, false));
        assertEquals(4, click(3, true));
        // Next from index 258 starts nothing and shows the last-entry toast instead.
        assertEquals(-2, click(258, true));
        assertEquals("마지막입니다.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pinchZoomsThePages() {
        ZoomListView list = ((ActivityDetailBinding) TestApp.binding(open(0))).listView;
        assertEquals(1f, drawnScale(list), 0f);

        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(pinch(down, MotionEvent.ACTION_DOWN, 1, 100));
        list.dispatchTouchEvent(pinch(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 100));
        // Fifteen moves widen the span from 120 to 400 pixels; against the starting 100 that is a
        // factor of 4, which onScale clamps to 3.
        for (int span = 120; span <= 400; span += 20) {
            list.dispatchTouchEvent(pinch(down, MotionEvent.ACTION_MOVE, 2, span));
        }
        list.dispatchTouchEvent(pinch(down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 400));

        float scale = drawnScale(list);
        // The check asks only for a clear zoom that stays within the cap of 3.
        assertTrue(String.valueOf(scale), scale > 1.5f && scale <= 3f);
    }

    /**
     * Two fingers on a vertical line, span pixels apart around y = 240.
     */
    private static MotionEvent pinch(long downTime, int action, int pointers, int span) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 160;
            // Finger 0 sits half the span above y = 240 and finger 1 half below it: a span of 100
            // puts them at 190 and 290, and with one pointer only the upper finger exists.
            coords[i].y = 240 + (i == 0 ? -span : span) / 2f;
        }
        // Event time grows with the span, so the moves arrive in time order.
        return MotionEvent.obtain(downTime, downTime + span, action, pointers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * The scale that the list draws its pages at.
     */
    private static float drawnScale(View view) {
        float[] scale = {1f};
        // Canvas's four-argument scale, which ZoomListView calls, translates, calls this
        // two-argument scale and translates back, and it returns early when both factors are 1.
        // The override therefore sees the list's scale, and the array keeps 1 when no scale is
        // applied.
        view.draw(new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888)) {
            @Override
            public void scale(float sx, float sy) {
                scale[0] = sx;
                super.scale(sx, sy);
            }
        });
        return scale[0];
    }
}
