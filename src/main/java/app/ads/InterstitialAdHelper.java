package app.ads;

import android.util.Log;

import d.c.b.b.a.d_2;
import d.c.b.b.a.j;

public class InterstitialAdHelper {

    public static j interstitialAd;

    public boolean adFailed;

    public static void loadAd() {
        Log.d("d", "loadAd: ");
        final String intersID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        // interstitialAd must already be assigned. The unit id is set only when unset or
        // different, but a request is sent on every call.
        if (interstitialAd.a.f == null ||
                !interstitialAd.a.f.equals(intersID))
            interstitialAd.c(intersID);
        interstitialAd.a(new d_2.a_2().a());
    }

}
