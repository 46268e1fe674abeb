// Stand-in for the ads SDK's native ad options (obfuscated name i4.qs): ignored here.
package i4;

public class qs {
    public qs(int a, boolean b, int c, boolean d, int e, Object f, boolean g, int h) {
    }
}
