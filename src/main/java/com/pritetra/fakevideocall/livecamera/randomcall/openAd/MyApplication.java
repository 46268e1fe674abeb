/*
 * Initializes ads at process start and creates the app-open ad manager; skipNextAd suppresses the
 * next app-open ad.
 */
package com.pritetra.fakevideocall.livecamera.randomcall.openAd;

import android.app.Application;

import app.util.AppHelper;

public class MyApplication extends Application {

    public static Boolean skipNextAd = false;

    @Override
    public final void onCreate() {
        super.onCreate();

        AppHelper.initializeAds(this, new AdInitCallback());


        new AppOpenManager(this);
    }
}
