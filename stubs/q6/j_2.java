// Stand-in for the realtime database's query params (obfuscated q6.j_2): only the default ones.
package q6;

public final class j_2 {
    public static final j_2 i = new j_2();

    private j_2() {
    }
}
