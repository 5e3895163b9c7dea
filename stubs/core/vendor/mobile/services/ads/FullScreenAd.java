// Stand-in for the ad SDK's InterstitialAd; it serves no ads.
package core.vendor.mobile.services.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import core.vendor.mobile.services.common.logging.SdkLog;
import core.vendor.mobile.services.internal.client.AdClient;
import d.c.b.b.a.b_2;
import d.c.b.b.a.d_2;

public class FullScreenAd {
    public AdClient client = new AdClient();
    private b_2 listener;

    public FullScreenAd(Context context) {
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    public void c(String unitId) {
        client.f = unitId;
    }

    public void a(d_2 request) {
        boolean ready = isReady();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (ready) listener.e();
            else listener.b(3);
        });
    }

    public void show() {
        if (isReady() && listener != null) {
            listener.f();
            listener.a();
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
