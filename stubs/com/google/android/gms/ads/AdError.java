// Stand-in for the ads SDK's load error; failLoads and failShows (set only by a test) make every
// ad load or every full-screen show fail.
package com.google.android.gms.ads;

public class AdError {
    /** While true, interstitial and app-open loads report an AdError; native loads get nothing. */
    public static boolean failLoads;

    /** While true, interstitial and app-open shows report onAdFailedToShowFullScreenContent instead. */
    public static boolean failShows;

    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
