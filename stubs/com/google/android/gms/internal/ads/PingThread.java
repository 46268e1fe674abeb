// Stand-in for the ads SDK's URL ping thread: plain, it only logs the URL.
package com.google.android.gms.internal.ads;

import i4.y70;

public class PingThread extends Thread {
    public final String url;

    public PingThread(String url) {
        this.url = url;
    }

    @Override
    public void run() {
        y70.g("Ping: " + url);
    }
}
