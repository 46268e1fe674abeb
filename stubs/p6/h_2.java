// Stand-in for the realtime database's utilities (obfuscated p6.h_2): URL parsing and a hard assert.
package p6;

import java.net.URI;

public final class h_2 {
    public static d_2 d(String url) {
        URI uri = URI.create(url);
        return new d_2(uri.getScheme() + "://" + uri.getAuthority(), new m6.k_2(uri.getPath() == null ? "" : uri.getPath()));
    }

    public static void b(boolean condition) {
        if (!condition) {
            throw new AssertionError("assertion failed");
        }
    }
}
