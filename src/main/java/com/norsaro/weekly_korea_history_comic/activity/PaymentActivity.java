/*
 * Offers the purchase: payment hands off to BillingManager.purchase with this activity and closes
 * the screen at once, while cancel just closes it. MainActivity and DetailActivity check
 * BillingManager.isPurchase to decide whether to send users here.
 */
package com.norsaro.weekly_korea_history_comic.activity;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.norsaro.weekly_korea_history_comic.R;
import com.norsaro.weekly_korea_history_comic.databinding.ActivityPaymentBinding;
import com.norsaro.weekly_korea_history_comic.util.BillingManager;

public class PaymentActivity extends Activity {

    private ActivityPaymentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
        binding.setPay(this);
    }

    public void onViewClick(View v) {
        if (v == binding.payment) {
            BillingManager.purchase(this);
            finish();
        }

        if (v == binding.cancel) {
            finish();
        }
    }
}
