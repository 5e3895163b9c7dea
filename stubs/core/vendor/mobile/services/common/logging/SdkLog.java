// Stand-in for the ad SDK's internal logger.
package core.vendor.mobile.services.common.logging;

import android.util.Log;

public class SdkLog {
    public static void warn(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
