// Stand-in for the ads SDK's app-open ad (obfuscated name d3.a_2): b() opens no window.
package d3;

import ads.AdError;

import android.app.Activity;

import androidx.activity.result.FullScreenContentCallback;

import interstitial.InterstitialAd;

public class a_2 {
    public final String adUnitId;
    public FullScreenContentCallback callback;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad through InterstitialAd.report. */
    public void b(Activity activity) {
        InterstitialAd.report(callback);
    }

    /** Load callback: j gets the ad, h the error. */
    public abstract static class a_3 {
        public abstract void j(a_2 ad);

        public abstract void h(AdError error);
    }
}
