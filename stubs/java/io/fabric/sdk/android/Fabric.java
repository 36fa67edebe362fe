package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Fabric SDK that starts crash-reporting kits, which no registry serves here.
 * It starts no service: it only notes in the device log which kits the app asked for.
 */
public class Fabric {

    private static final String TAG = "Fabric";

    private Fabric() {
    }

    /**
     * Returns void; the real with returns the Fabric instance.
     */
    public static void with(Context context, Object... kits) {
        for (Object kit : kits) {
            Log.i(TAG, "kit " + kit.getClass().getSimpleName() + " started without a service");
        }
    }
}
