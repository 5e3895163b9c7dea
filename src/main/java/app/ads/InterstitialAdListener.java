/*
 * Logs each interstitial event and links it back to InterstitialAdHelper. A failed load sets that
 * helper's adFailed flag, and a closed ad starts loading the next one through the static loadAd,
 * so a new ad is requested after each showing.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

public class InterstitialAdListener extends AdListener {
    public final InterstitialAdHelper manager;

    public InterstitialAdListener(InterstitialAdHelper interstitialAdHelper) {
        super();
        manager = interstitialAdHelper;
    }

    @Override
    public void onAdFailedToLoad(final int errorCode) {
        Log.d("d", "onAdFailedToLoad: ");
        manager.adFailed = true;
    }

    @Override
    public void onAdLeftApplication() {
        Log.d("d", "onAdLeftApplication: ");

    }

    @Override
    public void onAdLoaded() {
        Log.d("d", "onAdLoaded: ");
    }

    @Override
    public void onAdOpened() {
        Log.d("d", "onAdOpened: ");
    }

    @Override
    public void onAdClosed() {
        Log.d("d", "onAdClosed: ");
        InterstitialAdHelper.loadAd();
    }

    @Override
    public void onAdClicked() {
        Log.d("d", "onAdClicked: ");
    }
}
