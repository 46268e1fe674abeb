// Stand-in for AndroidX FragmentHostCallback (obfuscated name u_2): the host of an attached fragment.
package androidx.fragment.app;

import android.content.Context;

public class u_2 {
    public final Context r;

    public u_2(Context context) {
        r = context;
    }
}
