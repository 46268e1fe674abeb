// Stand-in for the ads SDK's URL pinger: ping() pings a URL.
package com.google.android.gms.internal.ads;

public interface UrlPinger {
    boolean ping(String url);
}
