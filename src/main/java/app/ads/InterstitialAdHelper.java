package app.ads;

import android.util.Log;

import core.vendor.mobile.services.ads.FullScreenAd;
import d.c.b.b.a.d_2;

public class InterstitialAdHelper {

    public static FullScreenAd interstitialAd;

    public boolean adFailed;

    public static void loadAd() {
        Log.d("d", "loadAd: ");
        final String intersID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        // interstitialAd must already be assigned. The unit id is set only when unset or
        // different, but a request is sent on every call.
        if (interstitialAd.client.f == null ||
                !interstitialAd.client.f.equals(intersID))
            interstitialAd.c(intersID);
        interstitialAd.a(new d_2.a_2().a());
    }

}
