// Stand-in for AndroidX BackStackRecord: a transaction begun on a fragment manager.
package androidx.fragment.app;

public final class BackStackRecord extends FragmentTransaction {
    public BackStackRecord(FragmentManager manager) {
        super(manager.manager.beginTransaction());
    }
}
