/*
 * Checks that PaymentActivity, reached by tapping a locked entry, closes on either button. The
 * payment button leaves the app unpaid, so BillingManager still reports no purchase and the entry
 * keeps its lock.
 */
package com.norsaro.weekly_korea_history_comic.activity;

import android.view.View;

import com.norsaro.weekly_korea_history_comic.R;
import com.norsaro.weekly_korea_history_comic.TestApp;
import com.norsaro.weekly_korea_history_comic.databinding.ActivityMainBinding;
import com.norsaro.weekly_korea_history_comic.databinding.ActivityPaymentBinding;
import com.norsaro.weekly_korea_history_comic.util.BillingManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

    @Test
    public void paymentEndsUnpaidAndCloses() throws Exception {
        TestApp.useContentServer();
        MainActivity main = TestApp.startNext(TestApp.startSplash());
        ActivityMainBinding mainBinding = TestApp.binding(main);
        // Row 0 of the default tab is the newest, locked entry, so the tap starts PaymentActivity,
        // which startNext then brings up.
        shadowOf(mainBinding.listView).performItemClick(0);
        PaymentActivity payment = TestApp.startNext(main);

        ((ActivityPaymentBinding) TestApp.binding(payment)).payment.performClick();

        assertTrue(payment.isFinishing());
        assertFalse(BillingManager.isPurchase());
        View newest = mainBinding.listView.getAdapter().getView(0, null, mainBinding.listView);
        assertEquals(View.VISIBLE, newest.findViewById(R.id.lock).getVisibility());

        // A second payment screen is built directly to check that cancel also finishes it.
        PaymentActivity again = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        ((ActivityPaymentBinding) TestApp.binding(again)).cancel.performClick();
        assertTrue(again.isFinishing());
    }
}
