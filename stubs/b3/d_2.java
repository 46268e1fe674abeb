// Stand-in for the ads SDK's native ad loader (obfuscated name b3.d_2) and its builder a_2.
package b3;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import i4.qs;

import com.google.android.gms.internal.ads.InternalNativeAd;

public class d_2 {
    public final a_2 builder;

    d_2(a_2 builder) {
        this.builder = builder;
    }

    // Gives the listener an ad for the unit id; while AdError.failLoads is set, nothing (the app's
    // AdListeners have no failure call).
    public void a(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!AdError.failLoads) {
                builder.listener.onNativeAdLoaded(new InternalNativeAd(builder.adUnitId));
            }
        });
    }

    public static class a_2 {
        public final String adUnitId;
        public NativeAd.OnNativeAdLoadedListener listener;
        public AdListener adListener;
        public qs options;
        public final Options b = new Options();

        public a_2(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public void b(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
        }

        public void c(AdListener adListener) {
            this.adListener = adListener;
        }

        public d_2 a() {
            return new d_2(this);
        }

        /** Takes the native ad options for the builder. */
        public final class Options {
            public void W2(qs options) throws RemoteException {
                a_2.this.options = options;
            }
        }
    }
}
