// Stand-in for the ads SDK's client holder (obfuscated name i3.n_2): n_2.f.b is the client factory.
package i3;

public class n_2 {
    public static final n_2 f = new n_2();
    public final l_2 b = new l_2();
}
