// Stand-in for the realtime database's utilities: URL parsing and a hard assert.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Path;

import java.net.URI;

public final class Utilities {
    public static ParsedUrl parseUrl(String url) {
        URI uri = URI.create(url);
        return new ParsedUrl(uri.getScheme() + "://" + uri.getAuthority(), new Path(uri.getPath() == null ? "" : uri.getPath()));
    }

    public static void hardAssert(boolean condition) {
        if (!condition) {
            throw new AssertionError("assertion failed");
        }
    }
}
