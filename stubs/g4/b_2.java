// Stand-in for the ads SDK's object wrapper (obfuscated g4.b_2): a0() unwraps.
package g4;

public final class b_2 implements a_2 {
    public final Object a;

    public b_2(Object a) {
        this.a = a;
    }

    public static Object a0(a_2 wrapper) {
        return ((b_2) wrapper).a;
    }
}
