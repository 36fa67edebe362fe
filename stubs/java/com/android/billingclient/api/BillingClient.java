package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the app store's billing library, which no registry serves here. A billing service
 * is not rebuilt: no store can be reached, so every purchase flow ends unpaid. Only a test's own
 * call to setPurchased records a purchase.
 */
public class BillingClient {

    private static final String TAG = "BillingClient";

    private static final Set<String> purchasedProducts = new HashSet<>();

    /**
     * A real client binds to the store's service through the context; this one has none to bind.
     */
    public BillingClient(Context context) {
    }

    public boolean isPurchased(String productId) {
        return purchasedProducts.contains(productId);
    }

    public void launchBillingFlow(Activity activity, String productId) {
        // Opens no purchase screen, unlike the real client, which shows the store's purchase
        // dialog over the given activity.
        Log.i(TAG, "no store to pay at: " + productId + " stays unpaid");
    }

    /**
     * For tests only: records or drops a purchase, as the store would after a paid flow.
     */
    public static void setPurchased(String productId, boolean purchased) {
        if (purchased) {
            purchasedProducts.add(productId);
        } else {
            purchasedProducts.remove(productId);
        }
    }
}
