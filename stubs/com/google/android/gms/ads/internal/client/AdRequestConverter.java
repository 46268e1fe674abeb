// Stand-in for the ads SDK's request converter: passes the data on.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public class AdRequestConverter {
    public static final AdRequestConverter INSTANCE = new AdRequestConverter();

    public AdRequestData convert(Context context, AdRequestData request) {
        return request;
    }
}
