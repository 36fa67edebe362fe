/*
 * Drives MainActivity under Robolectric against the content server that TestApp starts. The tests
 * read rows straight from the list adapter and check views, toasts, preferences and the intents
 * each click starts. The list holds 259 entries in two tabs. The last tab, selected on start, puts
 * the newest entry at row 0, so its row p is entry index 258 - p, while the first tab shows index
 * p at row p. While "all_entries" is unpurchased, entries past index 3 are locked, and tapping one
 * starts PaymentActivity instead of DetailActivity.
 */
package com.norsaro.weekly_korea_history_comic.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.norsaro.weekly_korea_history_comic.R;
import com.norsaro.weekly_korea_history_comic.TestApp;
import com.norsaro.weekly_korea_history_comic.databinding.ActivityMainBinding;
import com.norsaro.weekly_korea_history_comic.util.SharedPreferencesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The MainActivity that setUp reaches through the splash; every test's tabs, list and menu act
     * on it.
     */
    private MainActivity main;

    private ActivityMainBinding binding;

    @Before
    public void setUp() throws Exception {
        // The content server must be chosen before the splash starts, since the splash loads the
        // list that MainActivity then shows.
        TestApp.useContentServer();
        // The purchase is turned off for every test because rowsMapToIndicesBehindThePurchaseGate
        // turns it on.
        BillingClient.setPurchased("all_entries", false);
        main = TestApp.startNext(TestApp.startSplash());
        binding = TestApp.binding(main);
    }

    private View row(int position) {
        // A null convertView makes the adapter build a fresh row, so any position can be read,
        // even one far off screen such as 258.
        return binding.listView.getAdapter().getView(position, null, binding.listView);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int visibility(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    @Test
    public void listsEntriesInBothTabs() throws Exception {
        // Row 0 of the default last tab is the newest entry, index 258; unpurchased, it shows the
        // lock and the blind but no bookmark.
        View newest = row(0);
        assertEquals("22화 번외편: 과학 기술의 발전", text(newest, R.id.title));
        assertEquals("2018.12.17", text(newest, R.id.date));
        assertEquals(View.VISIBLE, visibility(newest, R.id.lock));
        assertEquals(View.VISIBLE, visibility(newest, R.id.blind));
        assertEquals(View.GONE, visibility(newest, R.id.bookmark));
        assertEquals(View.VISIBLE, binding.lastTabCheck.getVisibility());

        // The first tab reverses the order, so row 0 becomes index 0, a free entry with neither
        // lock nor blind.
        binding.firstTab.performClick();

        View first = row(0);
        assertEquals("1화 고조선의 건국 1편", text(first, R.id.title));
        assertEquals("2014.01.06", text(first, R.id.date));
        assertEquals(View.GONE, visibility(first, R.id.lock));
        assertEquals(View.GONE, visibility(first, R.id.blind));
        // Thumbnail files are numbered one above the row, so row 0 of the first tab uses
        // main_thumbnail_1.
        assertEquals("https://assets.comic.example/WeeklyKoreaHistoryComic/asset/image/thumbnail/main_thumbnail_1.png",
                TestApp.glideUrl((ImageView) first.findViewById(R.id.thumbnail)));
        assertEquals(View.VISIBLE, binding.firstTabCheck.getVisibility());
        assertEquals(View.GONE, binding.lastTabCheck.getVisibility());
        // The selected tab takes the pressed background, while the other tab's title returns to
        // the normal text color.
        assertEquals(ContextCompat.getColor(main, R.color.tab_background_pressed), ((ColorDrawable) binding.firstTab.getBackground()).getColor());
        assertEquals(ContextCompat.getColor(main, R.color.tab_text_color_normal), binding.lastTabTitle.getCurrentTextColor());

        binding.lastTab.performClick();

        assertEquals("22화 번외편: 과학 기술의 발전", text(row(0), R.id.title));
        assertEquals(View.GONE, binding.firstTabCheck.getVisibility());
        assertEquals(ContextCompat.getColor(main, R.color.tab_background_pressed), ((ColorDrawable) binding.lastTab.getBackground()).getColor());
    }

    @Test
    public void tabsSwitchOffline() throws Exception {
        // The activity is built directly rather than through the splash; with no active network
        // its tabs must still switch.
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ActivityMainBinding offline = TestApp.binding(Robolectric.buildActivity(MainActivity.class).setup().get());

        offline.firstTab.performClick();
        assertEquals(View.VISIBLE, offline.firstTabCheck.getVisibility());
        offline.lastTab.performClick();
        assertEquals(View.GONE, offline.firstTabCheck.getVisibility());
    }

    /**
     * Entry 236 takes the finishing title, and from 237 on the number counts from 1 and the
     * thumbnail comes from the bonus folder.
     */
    @Test
    public void numbersTitlesAndPicksThumbnailFolders() throws Exception {
        // On the first tab, row numbers equal entry indices.
        binding.firstTab.performClick();

        assertEquals("235화 대한 제국 6편", text(row(234), R.id.title));
        assertEquals("236화 을사늑약 6편", text(row(235), R.id.title));
        assertEquals("[완결] 우리 역사 이야기를 마치며", text(row(236), R.id.title));
        // After the finishing entry the numbering restarts, so row 237 is numbered 1. Row 258 is
        // numbered 258 - 236 = 22, the title that row 0 of the last tab shows.
        assertEquals("1화 번외편: 고조선의 건국", text(row(237), R.id.title));
        String images = "https://assets.comic.example/WeeklyKoreaHistoryComic/asset/image/";
        // Thumbnails keep counting position + 1 across the switch but change folder: 237 still
        // comes from thumbnail/, while 238 and 259 come from bonus/.
        assertEquals(images + "thumbnail/main_thumbnail_237.png", TestApp.glideUrl((ImageView) row(236).findViewById(R.id.thumbnail)));
        assertEquals(images + "bonus/main_thumbnail_238.png", TestApp.glideUrl((ImageView) row(237).findViewById(R.id.thumbnail)));
        assertEquals(images + "bonus/main_thumbnail_259.png", TestApp.glideUrl((ImageView) row(258).findViewById(R.id.thumbnail)));
    }

    @Test
    public void noticeAndListControls() throws Exception {
        // The notice title is styled text; its first color span must cover characters 0 to 6 in
        // the blue color.
        Spanned notice = (Spanned) binding.noticeTitle.getText();
        ForegroundColorSpan span = notice.getSpans(0, notice.length(), ForegroundColorSpan.class)[0];
        assertEquals(0, notice.getSpanStart(span));
        assertEquals(6, notice.getSpanEnd(span));
        assertEquals(ContextCompat.getColor(main, R.color.blue), span.getForegroundColor());

        binding.close.performClick();
        assertEquals(View.GONE, binding.notice.getVisibility());

        // getNextStartedActivity also takes the intent off the queue, so later checks see only
        // intents started after this one.
        binding.download.performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.norsaro.weekly_world_history_comic", store.getDataString());

        // Idling the main looper lets the scroll listener run; once row 10 is at the top, the
        // move-to-top button shows.
        binding.listView.setSelection(10);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.moveListTop.getVisibility());

        binding.moveListTop.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, binding.listView.getFirstVisiblePosition());
        // The button hides as INVISIBLE, not GONE, once the list is back at row 0.
        assertEquals(View.INVISIBLE, binding.moveListTop.getVisibility());

        // Clearing earlier toasts makes sure the toast read below came from reaching row 258, the
        // last row.
        ShadowToast.reset();
        binding.listView.setSelection(258);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("마지막입니다.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openingAFreeEntryMarksItAndTheMarksLast() throws Exception {
        binding.firstTab.performClick();
        // Row 1 of the first tab is index 1, a free entry, so DetailActivity opens with that
        // index, and both the bookmark and the read list record 1.
        shadowOf(binding.listView).performItemClick(1);

        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("index", -1));
        assertEquals(1, SharedPreferencesManager.getIntPreference(main, "bookmark"));
        assertTrue(SharedPreferencesManager.getListPreference("read").contains(1));

        // The new activity starts on the last tab again, where index 1 sits at row 258 - 1 = 257.
        // The read and bookmarked entry shows blind and bookmark, and being free it still has no
        // lock.
        main.finish();
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityMainBinding again = TestApp.binding(restarted);
        View marked = again.listView.getAdapter().getView(257, null, again.listView);
        assertEquals(View.VISIBLE, visibility(marked, R.id.blind));
        assertEquals(View.VISIBLE, visibility(marked, R.id.bookmark));
        assertEquals(View.GONE, visibility(marked, R.id.lock));
    }

    /**
     * Tab 1 row 255 and tab 2 row 3 are index 3, the last free entry; row 254 and row 4 are
     * index 4, which opens PaymentActivity unless paid.
     */
    @Test
    public void rowsMapToIndicesBehindThePurchaseGate() throws Exception {
        // On the last tab, row 255 is index 258 - 255 = 3, which is free, and row 254 is index 4,
        // which is gated; on the first tab the same indices sit at rows 3 and 4.
        assertEquals(3, tap(255));
        assertEquals(-1, tap(254));
        binding.firstTab.performClick();
        assertEquals(3, tap(3));
        assertEquals(-1, tap(4));

        // Once purchased, index 4 opens DetailActivity and the last row loses its lock; the last
        // tab's rows 0 and 254 then give indices 258 and 4.
        BillingClient.setPurchased("all_entries", true);
        assertEquals(4, tap(4));
        assertEquals(View.GONE, visibility(row(258), R.id.lock));
        binding.lastTab.performClick();
        assertEquals(258, tap(0));
        assertEquals(4, tap(254));
    }

    /**
     * Taps the row and answers the index that DetailActivity was given, or -1 for
     * PaymentActivity.
     */
    private int tap(int position) {
        shadowOf(binding.listView).performItemClick(position);
        Intent next = shadowOf(main).getNextStartedActivity();
        if (next.getComponent().getClassName().equals(PaymentActivity.class.getName())) {
            return -1;
        }
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        // The default of -2 differs from -1, so an intent without an index cannot pass for the
        // payment case.
        return next.getIntExtra("index", -2);
    }

    @Test
    public void menuOpensHelpAndReset() throws Exception {
        // Item 0 of the popup opens help and item 1 opens reset; the toolbar menu must be clicked
        // again before each item.
        binding.toolbarMenu.performClick();
        clickPopupItem(0);
        assertEquals(HelpActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        binding.toolbarMenu.performClick();
        clickPopupItem(1);
        assertEquals(ResetActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Clicks an item of the popup menu's list, the newest window that holds a list.
     */
    @SuppressWarnings("unchecked")
    private static void clickPopupItem(int position) throws Exception {
        // Idling first lets the popup window be added. Since the popup is outside the activity's
        // view tree, the private mViews list of WindowManagerGlobal is read by reflection, and its
        // last root, the newest window, is searched.
        shadowOf(Looper.getMainLooper()).idle();
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> windows = (List<View>) views.get(global);
        ListView list = findList(windows.get(windows.size() - 1));
        // getChildAt(position) needs the item to be laid out; idling afterwards lets the click
        // handler run before the caller asserts.
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth-first and returns the first ListView among view and its descendants, or null
     * when there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }
}
