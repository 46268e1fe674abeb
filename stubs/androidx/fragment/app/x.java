// Stand-in for AndroidX FragmentManager (obfuscated name x): wraps the framework's fragment manager.
package androidx.fragment.app;

import android.app.FragmentManager;

public class x {
    final FragmentManager manager;

    public x(FragmentManager manager) {
        this.manager = manager;
    }
}
