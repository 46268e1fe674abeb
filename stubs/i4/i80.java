// Stand-in for the ads SDK's holder of its h80 instance (obfuscated i4.i80).
package i4;

public final class i80 {
    public static final h80 a = new h80();
}
