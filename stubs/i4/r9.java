// Stand-in for the ads SDK's view signal source (obfuscated i4.r9): c() gives the signals of a view.
package i4;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface r9 {
    String c(Context context, View view, Activity activity);
}
