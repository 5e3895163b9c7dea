/*
 * Application subclass that publishes itself through a static field at startup and initializes the
 * mobile ads SDK.
 */
package com.norbedex.fitbox;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

public class MyApplication extends Application {
    public static MyApplication instance;
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MobileAds.initialize(this);
    }
}
