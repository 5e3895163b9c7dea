/*
 * Loads the shared static interstitial with a fixed ad unit id, setting the id only when it is
 * unset or differs, then requesting a new ad. adFailed is the flag that InterstitialAdListener
 * raises on a failed load.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdHelper {

    public static InterstitialAd interstitialAd;

    public boolean adFailed;

    public static void loadAd() {
        Log.d("d", "loadAd: ");
        final String intersID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        if (interstitialAd.client.adUnitId == null ||
                !interstitialAd.client.adUnitId.equals(intersID))
            interstitialAd.setAdUnitId(intersID);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

}
