// Stand-in for an ads SDK flag that gates the app-open background load: BACKGROUND_LOAD.get() is off (Boolean.FALSE).
package com.google.android.gms.internal.ads;

public class GatingFlag {
    public static final GatingFlag BACKGROUND_LOAD = new GatingFlag();

    public Boolean get() {
        return Boolean.FALSE;
    }
}
