// Stand-in for the ads SDK's app-open ad (obfuscated name d3.a_2): b() opens no window.
package d3;

import ads.AdError;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.FullScreenContentCallback;

public class a_2 {
    public final String adUnitId;
    public FullScreenContentCallback callback;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad: reports it shown, then dismissed, or failed to show while AdError.failShows is set. */
    public void b(Activity activity) {
        FullScreenContentCallback shown = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shown != null && AdError.failShows) {
                shown.onAdFailedToShow();
            } else if (shown != null) {
                shown.onAdShowedFullScreenContent();
                shown.onAdDismissedFullScreenContent();
            }
        });
    }

    /** Load callback: j gets the ad, h the error. */
    public abstract static class a_3 {
        public abstract void j(a_2 ad);

        public abstract void h(AdError error);
    }
}
