// Stand-in for the ads SDK's flag registry (obfuscated name i4.dq): its flags need no set-up.
package i4;

import android.content.Context;

public class dq {
    public static final tp E7 = new tp();

    public static void c(Context context) {
    }
}
