// Stand-in for the ads and database SDKs' shared precondition helper (obfuscated name a4.m).
package a4;

import android.os.Looper;

public final class m {
    /** Throws a NullPointerException with the message when the value is null. */
    public static <T> T i(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** Throws an IllegalStateException with the message when not called on the main thread. */
    public static void d(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
