// Stand-in for the analytics SDK's log (obfuscated q4.c3_2): v logs errors through android.util.Log.
package q4;

import android.util.Log;

public class c3_2 {
    public final Level v = new Level();

    public c3_2 B() {
        return this;
    }

    public static final class Level {
        public void b(String message, Object arg) {
            Log.e("Analytics", message + ": " + arg);
        }
    }
}
