// Stand-in for AndroidX FragmentTransaction (obfuscated name f0_2): wraps a framework fragment transaction.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public abstract class f0_2 {
    final FragmentTransaction transaction;

    f0_2(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Replaces what the container holds with the fragment. */
    public f0_2 e(int containerId, m fragment) {
        transaction.replace(containerId, fragment);
        return this;
    }

    /** Commits; the change runs on the main looper, or when the activity starts. */
    public int c() {
        return transaction.commit();
    }
}
