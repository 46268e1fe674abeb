// Stand-in for the library's stream-closing helper.
package io;

import java.io.Closeable;
import java.io.IOException;

public final class Closer {
    /** Closes the stream if there is one; a failure to close is ignored. */
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
