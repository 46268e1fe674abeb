// Stand-in for the ads SDK's flag reader: every flag reads as off.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.AdsFlag;

public class ClientFlags {
    public static final ClientFlags INSTANCE = new ClientFlags();
    public final Flags flags = new Flags();

    public static class Flags {
        public Boolean get(AdsFlag flag) {
            return Boolean.FALSE;
        }
    }
}
