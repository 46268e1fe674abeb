// Stand-in for AndroidX FragmentHostCallback: the host of an attached fragment.
package androidx.fragment.app;

import android.content.Context;

public class FragmentHostCallback {
    public final Context mContext;

    public FragmentHostCallback(Context context) {
        mContext = context;
    }
}
