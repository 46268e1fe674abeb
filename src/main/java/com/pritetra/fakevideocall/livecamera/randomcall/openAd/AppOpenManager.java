/*
 * Loads an app-open ad and shows it when the whole app comes to the foreground. The constructor
 * registers this object for every activity's lifecycle callbacks, which keep currentActivity
 * pointing at the latest started or resumed one. It also registers as an observer of the process
 * lifecycle, whose ON_START runs onStart. onStart shows a held ad under four hours old on
 * currentActivity, unless an ad is already showing or MyApplication.skipNextAd is set; otherwise
 * it calls loadAd. loadAd reads the ad unit from shared preferences and drives the ads SDK load
 * path directly, and loadCallback stores the result and its load time.
 */
package com.pritetra.fakevideocall.livecamera.randomcall.openAd;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.ads.AdError;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.appopen.BackgroundLoadTask;
import com.google.android.gms.ads.internal.client.AdManager;
import com.google.android.gms.ads.internal.client.AdManagerCreator;
import com.google.android.gms.ads.internal.client.AdRequestConverter;
import com.google.android.gms.ads.internal.client.AdSizeParcel;
import com.google.android.gms.ads.internal.client.AppOpenAdOptions;
import com.google.android.gms.ads.internal.client.ClientFactory;
import com.google.android.gms.ads.internal.client.ClientFactoryHolder;
import com.google.android.gms.ads.internal.client.ClientFlags;
import com.google.android.gms.internal.ads.AdExecutors;
import com.google.android.gms.internal.ads.AdapterFactory;
import com.google.android.gms.internal.ads.AdsFlag;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.AppOpenLoadListener;
import com.google.android.gms.internal.ads.GatingFlag;

import com.google.android.gms.ads.internal.client.AdRequestData;

import adsinternal.AdLog;

import java.util.Date;
import java.util.Objects;

import openadcallbacks.AppOpenContentCallback;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Stays null until onAdLoaded stores an ad; isAdAvailable tests it together with loadTime.
     */
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final MyApplication application;
    public Activity currentActivity;
    /**
     * Holds the milliseconds since the epoch at which appOpenAd was stored.
     */
    public long loadTime = 0;
    /**
     * This field is static, so it is shared across instances. It is set true just before show and
     * checked in onStart so a second ad is not started.
     */
    public static boolean isShowingAd;


    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        // Observing the process lifecycle means onStart fires when the app as a whole starts, not
        // once per activity.
        ProcessLifecycleOwner.sInstance.mRegistry.addObserver(this);

    }

    public final void loadAd() {
        // If a fresh ad is already held, no new load starts.
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        // This timestamp opens the four-hour window checked by isAdAvailable.
                        loadTime = (new Date()).getTime();
                    }


                    @Override
                    public void onAdFailedToLoad(AdError loadAdError) {
                    }
                };
        SharedPreferences firebase_data = application.getSharedPreferences("Firebase_id", 0);
        // Falls back to the literal key name when no unit id is stored.
        String open_app = firebase_data.getString("open_app", "open_app");
        AdRequest request = new AdRequest(new AdRequest.Builder());

        // Load the app-open ad for the configured ad unit
        Preconditions.checkNotNull(application, "Context cannot be null.");
        // The context and unit id must be non-null and the call must run on the main thread; these
        // checks throw otherwise.
        Preconditions.checkNotNull(open_app, "adUnitId cannot be null.");
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsFlags.initialize(application);
        // When both background-load flags are on, the whole load runs on the SDK background
        // executor and this method returns early.
        if (GatingFlag.BACKGROUND_LOAD.get()) {
            AdsFlag flag = AdsFlags.APP_OPEN_BACKGROUND_LOAD;
            if (ClientFlags.INSTANCE.flags.get(flag)) {
                AdExecutors.BACKGROUND.execute(new BackgroundLoadTask(application, open_app, request, loadCallback));
                return;
            }
        }
        AdRequestData requestData = request.requestData;
        AdapterFactory adapterFactory = new AdapterFactory();
        AdRequestConverter requestConverter = AdRequestConverter.INSTANCE;
        try {
            AdSizeParcel adSize = AdSizeParcel.appOpen();
            ClientFactory clientFactory = ClientFactoryHolder.INSTANCE.clientFactory;
            Objects.requireNonNull(clientFactory);
            // If create returns null, nothing is loaded and loadCallback is never called.
            AdManager adManager = new AdManagerCreator(clientFactory, application, adSize, open_app, adapterFactory).create(application, false);
            AppOpenAdOptions orientationConfig = new AppOpenAdOptions(1);
            if (adManager != null) {
                adManager.setAppOpenAdOptions(orientationConfig);
                // The listener passes SDK load results for this unit to loadCallback.
                adManager.setAppOpenListener(new AppOpenLoadListener(loadCallback, open_app));
                adManager.loadAd(requestConverter.convert(application, requestData));
            }
        } catch (RemoteException e1) {
            // A failed remote call is logged and leaves appOpenAd unchanged.
            AdLog.error("#007 Could not call remote method.", e1);
        }


    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {


        // An ad is shown only when none is on screen and the held one is under four hours old; in
        // any other case a load starts for next time.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            AppOpenContentCallback fullScreenContentCallback =
                    new AppOpenContentCallback(this);

            // The content callback is built with this manager before the ad is shown.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);

            // When skipNextAd is set, the ad is kept for later instead of being shown.
            if (MyApplication.skipNextAd) {
                // Don't show this ad.
                isShowingAd = false;
            } else {
                // You can show this ad.
                isShowingAd = true;
                MyApplication.skipNextAd = false;
                // currentActivity must already have been set by a started or resumed activity.
                appOpenAd.show(currentActivity);
            }


        } else {
            Log.d("AppOpenManager", "Can not show ad.");

            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }


    public final boolean isAdAvailable() {
        // 14400000 ms is 4 hours: an ad loaded 3 hours ago passes, since 10800000 < 14400000,
        // while one loaded 4 hours ago fails and onStart reloads.
        return appOpenAd != null && (new Date().getTime() - loadTime < 14400000);
    }


    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, even one that was not current; a later
        // start or resume sets it again.
        currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Both resume and start record the activity, so a show targets the one in the foreground.
        currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }
}
