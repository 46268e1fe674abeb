// Stand-in for the ads SDK's interstitial ad: loads on the main looper; show() opens no window.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdError;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    public final String adUnitId;
    public FullScreenContentCallback callback;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdError.failLoads) {
                callback.onAdFailedToLoad(new AdError("No ad for " + adUnitId));
            } else {
                callback.onAdLoaded(new InterstitialAd(adUnitId));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        report(callback);
    }

    /**
     * Reports a full-screen ad (this one or an app-open ad) shown, then dismissed, or failed to show
     * while AdError.failShows is set.
     */
    public static void report(FullScreenContentCallback shown) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shown != null && AdError.failShows) {
                shown.onAdFailedToShowFullScreenContent(new AdError("The ad failed to show."));
            } else if (shown != null) {
                shown.onAdShowedFullScreenContent();
                shown.onAdDismissedFullScreenContent();
            }
        });
    }
}
