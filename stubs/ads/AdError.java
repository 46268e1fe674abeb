// Stand-in for the ads SDK's load error; failLoads (set only by a test) makes every ad load fail.
package ads;

public class AdError {
    /** While true, interstitial and app-open loads report an AdError; native loads get nothing. */
    public static boolean failLoads;

    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
