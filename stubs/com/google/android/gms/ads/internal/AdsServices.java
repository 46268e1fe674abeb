// Stand-in for the ads SDK's services holder: its exception reporter reports failures to the ads log.
package com.google.android.gms.ads.internal;

import adsinternal.AdLog;

public final class AdsServices {
    public static final AdsServices INSTANCE = new AdsServices();
    public final ExceptionReporter exceptionReporter = new ExceptionReporter();

    public static final class ExceptionReporter {
        public void report(Throwable t, String tag) {
            AdLog.error(tag, t);
        }
    }
}
