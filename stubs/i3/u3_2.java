// Stand-in for the ads SDK's request converter (obfuscated name i3.u3_2): passes the data on.
package i3;

import android.content.Context;

public class u3_2 {
    public static final u3_2 a = new u3_2();

    public f2_2 a(Context context, f2_2 request) {
        return request;
    }
}
