// Stand-in for the realtime database's flagged node (obfuscated q6.a_2): an indexed node a with flags b and c.
package q6;

public final class a_2 {
    public final t6.i_2 a;
    public final boolean b;
    public final boolean c;

    public a_2(t6.i_2 a, boolean b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
