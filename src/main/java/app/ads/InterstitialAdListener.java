package app.ads;

import android.util.Log;

import d.c.b.b.a.b_2;

public class InterstitialAdListener extends b_2 {
    public final InterstitialAdHelper manager;

    public InterstitialAdListener(InterstitialAdHelper interstitialAdHelper) {
        super();
        manager = interstitialAdHelper;
    }

    @Override
    public void b(final int errorCode) {
        Log.d("d", "onAdFailedToLoad: ");
        // Only records the failure. No reload is started from here.
        manager.adFailed = true;
    }

    @Override
    public void d() {
        Log.d("d", "onAdLeftApplication: ");

    }

    @Override
    public void e() {
        Log.d("d", "onAdLoaded: ");
    }

    @Override
    public void f() {
        Log.d("d", "onAdOpened: ");
    }

    @Override
    public void a() {
        Log.d("d", "onAdClosed: ");
        // Closing an ad immediately requests the next one through the static helper, so one is
        // loading for the next show.
        InterstitialAdHelper.loadAd();
    }

    @Override
    public void p() {
        Log.d("d", "onAdClicked: ");
    }
}
