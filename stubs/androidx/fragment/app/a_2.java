// Stand-in for AndroidX BackStackRecord (obfuscated name a_2): a transaction begun on a fragment manager.
package androidx.fragment.app;

public final class a_2 extends f0_2 {
    public a_2(x manager) {
        super(manager.manager.beginTransaction());
    }
}
