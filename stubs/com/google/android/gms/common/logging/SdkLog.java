// Stand-in for the ad SDK's internal logger.
package com.google.android.gms.common.logging;

import android.util.Log;

public class SdkLog {
    public static void warn(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
