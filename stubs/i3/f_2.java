// Stand-in for the ads SDK's app-open ad manager factory (obfuscated name i3.f_2).
package i3;

import android.content.Context;

import i4.nz;

public class f_2 {
    public final String adUnitId;

    public f_2(l_2 clientFactory, Context context, v3_2 adSize, String adUnitId, nz adapters) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean unused) {
        return new j0_2(adUnitId);
    }
}
