// Stand-in for the ads SDK's logger (obfuscated name i4.y70): logs through android.util.Log.
package i4;

import android.util.Log;

public final class y70 {
    public static final String TAG = "Ads";

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void g(String message) {
        Log.w(TAG, message);
    }

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void i(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
