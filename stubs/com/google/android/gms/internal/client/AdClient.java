// Stand-in for the ad SDK's internal interstitial client.
package com.google.android.gms.internal.client;

import android.os.RemoteException;

public class AdClient {
    public String adUnitId;
    public Delegate delegate;

    public interface Delegate {
        boolean isReady() throws RemoteException;
    }
}
