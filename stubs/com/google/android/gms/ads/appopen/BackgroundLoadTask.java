// Stand-in for the ads SDK's background app-open load.
package com.google.android.gms.ads.appopen;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.internal.client.AdManager;
import com.google.android.gms.ads.internal.client.AdManagerCreator;
import com.google.android.gms.ads.internal.client.AdRequestConverter;
import com.google.android.gms.ads.internal.client.AdSizeParcel;
import com.google.android.gms.ads.internal.client.ClientFactoryHolder;
import com.google.android.gms.internal.ads.AdapterFactory;
import com.google.android.gms.internal.ads.AppOpenLoadListener;

public class BackgroundLoadTask implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequest request;
    public final AppOpenAd.AppOpenAdLoadCallback callback;

    public BackgroundLoadTask(Context context, String adUnitId, AdRequest request,
            AppOpenAd.AppOpenAdLoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Loads as AppOpenManager's direct path does.
        AdManagerCreator creator = new AdManagerCreator(ClientFactoryHolder.INSTANCE.clientFactory, context,
                AdSizeParcel.appOpen(), adUnitId, new AdapterFactory());
        AdManager manager = creator.create(context, false);
        try {
            manager.setAppOpenListener(new AppOpenLoadListener(callback, adUnitId));
            manager.loadAd(AdRequestConverter.INSTANCE.convert(context, request.requestData));
        } catch (RemoteException e) {
            Log.w("Ads", "#007 Could not call remote method.", e);
        }
    }
}
