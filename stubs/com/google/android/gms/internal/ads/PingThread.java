// Stand-in for the ads SDK's URL ping thread: plain, it only logs the URL.
package com.google.android.gms.internal.ads;

import adsinternal.AdLog;

public class PingThread extends Thread {
    public final String url;

    public PingThread(String url) {
        this.url = url;
    }

    @Override
    public void run() {
        AdLog.warn("Ping: " + url);
    }
}
