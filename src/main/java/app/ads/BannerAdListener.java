package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

public class BannerAdListener extends AdListener {
    public final BannerAdManager owner;

    public BannerAdListener(BannerAdManager mng) {
        this.owner = mng;
    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("b", "onAdFailedToLoad: " + errorCode);
        // Only this code continues the rotation. Any other failure stops loading further ids.
        if (errorCode == 3) {
            //No ad available
            if (owner.maxIndex != owner.currentIndex) {
                //All ads not showed. Continue loading.
                owner.loadNextAd();
            }
        }
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClosed() {
        // Each time onAdClosed() fires, the manager builds a new view with the next id.
        owner.loadNextAd();
    }

    @Override
    public void onAdClicked() {

    }
}
