// Stand-in for the ads SDK's request converter: passes the data on.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import i3.f2_2;

public class AdRequestConverter {
    public static final AdRequestConverter INSTANCE = new AdRequestConverter();

    public f2_2 convert(Context context, f2_2 request) {
        return request;
    }
}
