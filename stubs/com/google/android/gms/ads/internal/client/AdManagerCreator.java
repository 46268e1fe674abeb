// Stand-in for the ads SDK's app-open ad manager creator.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.internal.ads.AdapterFactory;

public class AdManagerCreator {
    public final String adUnitId;

    public AdManagerCreator(ClientFactory clientFactory, Context context, AdSizeParcel adSize, String adUnitId, AdapterFactory adapters) {
        this.adUnitId = adUnitId;
    }

    public AdManager create(Context context, boolean unused) {
        return new AdManager(adUnitId);
    }
}
