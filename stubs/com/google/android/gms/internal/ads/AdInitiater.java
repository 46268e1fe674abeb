// Stand-in for the ads SDK's ad initiater (the kind of ad a request is for).
package com.google.android.gms.internal.ads;

public enum AdInitiater {
    AD_INITIATER_UNSPECIFIED, BANNER, INTERSTITIAL, AD_LOADER, REWARD_BASED_VIDEO_AD
}
