// Stand-in for the ads SDK's background app-open load.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import b3.e_2;

import i3.f_2;
import i3.j0_2;
import i3.n_2;
import i3.u3_2;
import i3.v3_2;

import i4.jl;
import i4.nz;

public class BackgroundLoadTask implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final e_2 request;
    public final AppOpenAd.AppOpenAdLoadCallback callback;

    public BackgroundLoadTask(Context context, String adUnitId, e_2 request,
            AppOpenAd.AppOpenAdLoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Loads as AppOpenManager's direct path does.
        f_2 factory = new f_2(n_2.f.b, context, v3_2.F(), adUnitId, new nz());
        j0_2 manager = (j0_2) factory.d(context, false);
        manager.u0(new jl(callback, adUnitId));
        manager.V1(u3_2.a.a(context, request.a));
    }
}
