// Stand-in for AndroidX FragmentTransaction: wraps a framework fragment transaction.
package androidx.fragment.app;

public abstract class FragmentTransaction {
    final android.app.FragmentTransaction transaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Replaces what the container holds with the fragment. */
    public FragmentTransaction replace(int containerId, Fragment fragment) {
        transaction.replace(containerId, fragment);
        return this;
    }

    /** Commits; the change runs on the main looper, or when the activity starts. */
    public int commit() {
        return transaction.commit();
    }
}
