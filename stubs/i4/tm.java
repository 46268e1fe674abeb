// Stand-in for the ads SDK's ad request type (obfuscated i4.tm).
package i4;

public enum tm {
    AD_INITIATER_UNSPECIFIED, BANNER, INTERSTITIAL, AD_LOADER, REWARD_BASED_VIDEO_AD
}
