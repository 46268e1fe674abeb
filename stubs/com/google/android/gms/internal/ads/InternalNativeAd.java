// Stand-in for the ads SDK's native ad as delivered: headline = unit id, media, no other assets.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

public class InternalNativeAd extends NativeAd {
    public final String adUnitId;
    public final MediaContent mediaContent = new MediaContent();
    /** Absent (null): the stand-in ads carry no icon. */
    public Image icon;
    public boolean destroyed;

    public InternalNativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static class Image {
        public Drawable drawable;
    }

    @Override public void destroy() { destroyed = true; }
    @Override public String getAdvertiser() { return null; }
    @Override public String getBody() { return null; }
    @Override public String getCallToAction() { return null; }
    @Override public String getHeadline() { return adUnitId; }
    @Override public MediaContent getMediaContent() { return mediaContent; }
    @Override public String getPrice() { return null; }
    @Override public Double getStarRating() { return null; }
    @Override public String getStore() { return null; }
}
