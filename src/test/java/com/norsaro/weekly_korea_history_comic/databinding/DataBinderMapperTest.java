/*
 * Checks the generated binding classes together with the data-binding stubs. Each bound layout
 * inflates into its own Impl class, which stores itself on the root under the dataBinding tag id.
 * A layout without a binding, a root tag with the wrong suffix and a missing tag are all refused.
 */
package com.norsaro.weekly_korea_history_comic.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.norsaro.weekly_korea_history_comic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void everyBoundLayoutGetsItsBinding() {
        // The two arrays pair by position, so a new bound layout needs an entry at the same index
        // in each.
        int[] layouts = {R.layout.activity_detail, R.layout.activity_drawable, R.layout.activity_help, R.layout.activity_main,
                R.layout.activity_payment, R.layout.activity_reset, R.layout.dialog_progress};
        Class<?>[] bindings = {ActivityDetailBindingImpl.class, ActivityDrawableBindingImpl.class, ActivityHelpBindingImpl.class,
                ActivityMainBindingImpl.class, ActivityPaymentBindingImpl.class, ActivityResetBindingImpl.class, DialogProgressBindingImpl.class};
        for (int i = 0; i < layouts.length; i++) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts[i], null, false);
            assertEquals(bindings[i], binding.getClass());
            assertSame(binding, binding.getRoot().getTag(com.android.databinding.library.R.id.dataBinding));
            // bind requires the layout tag, yet the plain tag is null afterwards, so binding
            // clears it once the views are mapped.
            assertNull(binding.getRoot().getTag());
        }
    }

    @Test
    public void wrongTagsAndUnknownLayoutsAreRefused() {
        // item_mainlist has no binding, so the mapper answers null rather than throwing.
        assertNull(DataBindingUtil.inflate(inflater, R.layout.item_mainlist, null, false));

        View root = inflater.inflate(R.layout.activity_main, null, false);
        // Only the suffix _0 is accepted; the message names the layout and the tag received.
        root.setTag("layout/activity_main_1");
        try {
            ActivityMainBinding.bind(root);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for activity_main is invalid. Received: layout/activity_main_1", e.getMessage());
        }
        root.setTag(null);
        try {
            ActivityMainBinding.bind(root);
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("view must have a tag"));
        }
    }
}
