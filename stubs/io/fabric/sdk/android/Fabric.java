package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for the crash-report service's starter: crash reporting that reports nowhere, so
 * starting its kits does nothing.
 */
public class Fabric {
    public static void with(Context context, Object... kits) {
    }
}
