/*
 * Keeps one static BillingClient for the single unlock product. initializeBilling creates it from
 * the application context, isPurchase asks it about that product, and purchase opens the billing
 * flow for it. Because purchase dereferences the client, initializeBilling must have run before
 * purchase is called.
 */
package com.norsaro.weekly_korea_history_comic.util;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;

/**
 * One purchase unlocks every entry past the free ones.
 */
public class BillingManager {

    private static final String PRODUCT_ID = "all_entries";

    private static BillingClient billingClient;

    private BillingManager() {
    }

    public static void initializeBilling(Context context) {
        billingClient = new BillingClient(context.getApplicationContext());
    }

    /**
     * Nothing is purchased before initializeBilling, which runs only when the app starts online.
     */
    public static boolean isPurchase() {
        return billingClient != null && billingClient.isPurchased(PRODUCT_ID);
    }

    public static void purchase(Activity activity) {
        billingClient.launchBillingFlow(activity, PRODUCT_ID);
    }
}
