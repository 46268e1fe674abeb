// Stand-in for the ads SDK's ad size; appOpen() is the app-open ad's size.
package com.google.android.gms.ads.internal.client;

public class AdSizeParcel {
    public static AdSizeParcel appOpen() {
        return new AdSizeParcel();
    }
}
