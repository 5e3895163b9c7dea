// Stand-in for the ad SDK's internal interstitial client.
package core.vendor.mobile.services.internal.client;

import android.os.RemoteException;

public class AdClient {
    public String f;
    public Delegate delegate;

    public interface Delegate {
        boolean isReady() throws RemoteException;
    }
}
