// Stand-in for the ads SDK's ad request and its builder: no targeting.
package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.AdRequestData;

public class AdRequest {
    public final AdRequestData requestData = new AdRequestData();

    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
