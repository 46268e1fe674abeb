// Stand-in for the ads SDK's app-open ad options (the ad's orientation).
package com.google.android.gms.ads.internal.client;

public class AppOpenAdOptions {
    public final int orientation;

    public AppOpenAdOptions(int orientation) {
        this.orientation = orientation;
    }
}
