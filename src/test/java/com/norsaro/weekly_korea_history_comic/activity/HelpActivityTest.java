/*
 * Checks HelpActivity's four-page help pager. The counter and image follow prev and next, both
 * ends show a toast instead of moving, and confirm closes the screen. getCreatedFromResId tells
 * which drawable resource the image view was given.
 */
package com.norsaro.weekly_korea_history_comic.activity;

import com.norsaro.weekly_korea_history_comic.R;
import com.norsaro.weekly_korea_history_comic.TestApp;
import com.norsaro.weekly_korea_history_comic.databinding.ActivityHelpBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    @Test
    public void pagesThroughFourHelpImages() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        ActivityHelpBinding binding = TestApp.binding(help);
        assertEquals("1 / 4", binding.count.getText().toString());
        assertEquals(R.drawable.img_help_1, shadowOf(binding.content.getDrawable()).getCreatedFromResId());

        binding.prev.performClick();
        assertEquals("처음입니다.", ShadowToast.getTextOfLatestToast());
        // Three presses from page 1 reach page 4, the last.
        for (int i = 0; i < 3; i++) {
            binding.next.performClick();
        }
        assertEquals("4 / 4", binding.count.getText().toString());
        assertEquals(R.drawable.img_help_4, shadowOf(binding.content.getDrawable()).getCreatedFromResId());
        // Past the end the counter stays at 4 / 4, and prev still steps back to the third image.
        binding.next.performClick();
        assertEquals("마지막입니다.", ShadowToast.getTextOfLatestToast());
        assertEquals("4 / 4", binding.count.getText().toString());
        binding.prev.performClick();
        assertEquals(R.drawable.img_help_3, shadowOf(binding.content.getDrawable()).getCreatedFromResId());

        binding.confirm.performClick();
        assertTrue(help.isFinishing());
    }
}
