// Stand-in for the analytics SDK's event task (obfuscated q4.b6_2): logs the event through android.util.Log.
package q4;

import android.os.Bundle;
import android.util.Log;

public class b6_2 implements Runnable {
    public final Object source;
    public final String appId;
    public final Bundle params;

    public b6_2(Object source, String appId, Bundle params) {
        this.source = source;
        this.appId = appId;
        this.params = params;
    }

    @Override
    public void run() {
        Log.i("Analytics", "Event for " + appId + ": " + params);
    }
}
