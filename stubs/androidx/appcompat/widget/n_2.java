// Stand-in for AndroidX's null check helper (obfuscated androidx.appcompat.widget.n_2).
package androidx.appcompat.widget;

public final class n_2 {
    /** Throws a NullPointerException when the value is null. */
    public static void i(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
