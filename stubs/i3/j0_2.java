// Stand-in for the ads SDK's app-open ad manager (obfuscated name i3.j0_2): V1 loads.
package i3;

import ads.AdError;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.appopen.AppOpenAd;

import i4.jl;

public class j0_2 {
    public final String adUnitId;
    public b4_2 orientation;
    public jl listener;

    public j0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void B2(b4_2 orientation) {
        this.orientation = orientation;
    }

    public void u0(jl listener) {
        this.listener = listener;
    }

    /** Gives the callback an app-open ad for the unit id, or an AdError while failLoads is set. */
    public void V1(f2_2 request) {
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
