// Stand-in for the ads SDK's signals helper (obfuscated i4.v9): adds b's signals to a URL as "ms".
package i4;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

public class v9 {
    public final r9 b;

    public v9(r9 b) {
        this.b = b;
    }

    public Uri a(Uri uri, Context context, View view, Activity activity) throws w9 {
        if (b == null) {
            throw new w9("No signal source");
        }
        return uri.buildUpon().appendQueryParameter("ms", b.c(context, view, activity)).build();
    }
}
