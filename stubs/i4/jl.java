// Stand-in for the ads SDK's app-open load listener (obfuscated name i4.jl).
package i4;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class jl {
    public final AppOpenAd.AppOpenAdLoadCallback callback;
    public final String adUnitId;

    public jl(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }
}
