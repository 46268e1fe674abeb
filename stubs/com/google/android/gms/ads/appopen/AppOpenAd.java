// Stand-in for the ads SDK's app-open ad: show() opens no window.
package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.AdError;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AppOpenAd {
    public final String adUnitId;
    public FullScreenContentCallback callback;

    public AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad through InterstitialAd.report. */
    public void show(Activity activity) {
        InterstitialAd.report(callback);
    }

    /** Load callback: onAdLoaded gets the ad, onAdFailedToLoad the error. */
    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdLoaded(AppOpenAd ad);

        public abstract void onAdFailedToLoad(AdError error);
    }
}
