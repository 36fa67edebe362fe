/*
 * Checks ResetActivity. Each click on an option toggles it between selected and normal, and apply
 * clears only the chosen marks, shows a toast and finishes. Every test starts from a bookmark of 5
 * and a read list of [1, 5]; a cleared bookmark reads 9999 and a cleared read list is empty.
 * Cancel finishes without touching either.
 */
package com.norsaro.weekly_korea_history_comic.activity;

import com.norsaro.weekly_korea_history_comic.R;
import com.norsaro.weekly_korea_history_comic.TestApp;
import com.norsaro.weekly_korea_history_comic.databinding.ActivityResetBinding;
import com.norsaro.weekly_korea_history_comic.util.SharedPreferencesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ResetActivityTest {

    @Before
    public void setUp() {
        // The seed is written again before every test, so one test's reset never leaks into the
        // next.
        SharedPreferencesManager.initializePreferences(RuntimeEnvironment.getApplication());
        SharedPreferencesManager.setPreference(RuntimeEnvironment.getApplication(), "bookmark", 5);
        SharedPreferencesManager.setPreference("read", new ArrayList<>(Arrays.asList(1, 5)));
    }

    /**
     * Applies with the bookmark and read options toggled as given, and answers the activity.
     */
    private static ResetActivity apply(boolean bookmark, boolean read) {
        // Each click flips an option, so true clicks once to select it and false leaves it
        // unselected.
        ResetActivity reset = Robolectric.buildActivity(ResetActivity.class).setup().get();
        ActivityResetBinding binding = TestApp.binding(reset);
        if (bookmark) {
            binding.bookmark.performClick();
        }
        if (read) {
            binding.read.performClick();
        }
        binding.apply.performClick();
        return reset;
    }

    /**
     * Reads the bookmark through the application context, the same context the seed wrote with.
     */
    private static int bookmark() {
        return SharedPreferencesManager.getIntPreference(RuntimeEnvironment.getApplication(), "bookmark");
    }

    @Test
    public void togglesOptionsAndAppliesBoth() {
        ResetActivity reset = Robolectric.buildActivity(ResetActivity.class).setup().get();
        ActivityResetBinding binding = TestApp.binding(reset);
        binding.bookmark.performClick();
        // The resource the check drawable was created from shows the state. A second click
        // deselects the option and a third selects it again, leaving bookmark selected for apply.
        assertEquals(R.drawable.btn_radio_selected, shadowOf(binding.checkBookmark.getDrawable()).getCreatedFromResId());
        binding.bookmark.performClick();
        assertEquals(R.drawable.btn_radio_normal, shadowOf(binding.checkBookmark.getDrawable()).getCreatedFromResId());
        binding.bookmark.performClick();
        binding.read.performClick();
        assertEquals(R.drawable.btn_radio_selected, shadowOf(binding.checkRead.getDrawable()).getCreatedFromResId());

        binding.apply.performClick();

        assertEquals(9999, bookmark());
        assertTrue(SharedPreferencesManager.getListPreference("read").isEmpty());
        assertEquals("적용되었습니다.", ShadowToast.getTextOfLatestToast());
        assertTrue(reset.isFinishing());
    }

    /**
     * Each option resets only its own mark, and cancel resets none.
     */
    @Test
    public void resetsOnlyTheChosenMarks() {
        apply(true, false);
        assertEquals(9999, bookmark());
        assertEquals(Arrays.asList(1, 5), SharedPreferencesManager.getListPreference("read"));

        // The first apply set the bookmark to 9999, so it is seeded back to 5 to show that the
        // read-only reset leaves it alone.
        SharedPreferencesManager.setPreference(RuntimeEnvironment.getApplication(), "bookmark", 5);
        apply(false, true);
        assertEquals(5, bookmark());
        assertTrue(SharedPreferencesManager.getListPreference("read").isEmpty());

        // Read is refilled with [2] so cancel has something to keep, even with both options
        // selected just before it.
        SharedPreferencesManager.addListPreference("read", 2);
        ResetActivity reset = Robolectric.buildActivity(ResetActivity.class).setup().get();
        ActivityResetBinding binding = TestApp.binding(reset);
        binding.bookmark.performClick();
        binding.read.performClick();
        binding.cancel.performClick();
        assertTrue(reset.isFinishing());
        assertEquals(5, bookmark());
        assertEquals(Arrays.asList(2), SharedPreferencesManager.getListPreference("read"));
    }
}
