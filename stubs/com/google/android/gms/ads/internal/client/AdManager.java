// Stand-in for the ads SDK's app-open ad manager: loadAd loads; its calls are remote calls.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.AdError;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.AppOpenLoadListener;

public class AdManager {
    public final String adUnitId;
    public AppOpenAdOptions options;
    public AppOpenLoadListener listener;

    public AdManager(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAppOpenAdOptions(AppOpenAdOptions options) throws RemoteException {
        this.options = options;
    }

    public void setAppOpenListener(AppOpenLoadListener listener) throws RemoteException {
        this.listener = listener;
    }

    /** Gives the callback an app-open ad for the unit id, or an AdError while failLoads is set. */
    public void loadAd(AdRequestData request) throws RemoteException {
        AppOpenAd.AppOpenAdLoadCallback callback = listener.callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdError.failLoads) {
                callback.onAdFailedToLoad(new AdError("No ad for " + adUnitId));
            } else {
                callback.onAdLoaded(new AppOpenAd(adUnitId));
            }
        });
    }
}
