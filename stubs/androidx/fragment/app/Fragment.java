// Stand-in for AndroidX Fragment on the framework's android.app.Fragment, with its host while attached.
package androidx.fragment.app;

import android.content.Context;

public class Fragment extends android.app.Fragment {
    /** The host while attached, else null. */
    public FragmentHostCallback mHost;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mHost = new FragmentHostCallback(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mHost = null;
    }
}
