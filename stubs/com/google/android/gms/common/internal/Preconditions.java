// Stand-in for Play services' precondition helper, shared by the ads and database SDKs.
package com.google.android.gms.common.internal;

import android.os.Looper;

public final class Preconditions {
    /** Throws a NullPointerException with the message when the value is null. */
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** Throws an IllegalStateException with the message when not called on the main thread. */
    public static void checkMainThread(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
