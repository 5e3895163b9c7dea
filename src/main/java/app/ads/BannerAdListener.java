package app.ads;

import android.util.Log;

import d.c.b.b.a.b_2;

public class BannerAdListener extends b_2 {
    public final BannerAdManager owner;

    public BannerAdListener(BannerAdManager mng) {
        this.owner = mng;
    }

    @Override
    public void d() {

    }

    @Override
    public void b(int errorCode) {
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
    public void e() {

    }

    @Override
    public void f() {

    }

    @Override
    public void a() {
        // Each time a() fires, the manager builds a new view with the next id.
        owner.loadNextAd();
    }

    @Override
    public void p() {

    }
}
