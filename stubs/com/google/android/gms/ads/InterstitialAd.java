// Stand-in for the ad SDK's InterstitialAd; it serves no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.logging.SdkLog;
import com.google.android.gms.internal.client.AdClient;

public class InterstitialAd {
    public AdClient client = new AdClient();
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void setAdUnitId(String unitId) {
        client.adUnitId = unitId;
    }

    public void loadAd(AdRequest request) {
        boolean ready = isReady();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (ready) listener.onAdLoaded();
            else listener.onAdFailedToLoad(3);
        });
    }

    /**
     * Shows nothing; the SDK calls onAdClosed only when the user dismisses the ad, but here both
     * callbacks fire at once.
     */
    public void show() {
        if (isReady() && listener != null) {
            listener.onAdOpened();
            listener.onAdClosed();
        }
    }

    private boolean isReady() {
        try {
            return client.delegate != null && client.delegate.isReady();
        } catch (RemoteException e) {
            SdkLog.warn("Could not check if the ad is ready.", e);
            return false;
        }
    }
}
