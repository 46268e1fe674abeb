// Stand-in for the realtime database's parsed URL (obfuscated p6.d_2): a the database's root URL, b the path after it.
package p6;

public final class d_2 {
    public final String a;
    public final m6.k_2 b;

    public d_2(String a, m6.k_2 b) {
        this.a = a;
        this.b = b;
    }
}
