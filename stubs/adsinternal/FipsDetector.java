// Stand-in for the crypto library's FIPS detector: FIPS-only mode is off unless a caller sets it.
package adsinternal;

import java.util.logging.Logger;

public final class FipsDetector {
    public static final Logger logger = Logger.getLogger(FipsDetector.class.getName());
    public static volatile boolean fipsOnlyEnabled;

    public static boolean fipsOnly() {
        return fipsOnlyEnabled;
    }
}
