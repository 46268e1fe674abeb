// Stand-in for the ads SDK's flag registry: its flags need no set-up.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdsFlags {
    public static final AdsFlag APP_OPEN_BACKGROUND_LOAD = new AdsFlag();

    public static void initialize(Context context) {
    }
}
