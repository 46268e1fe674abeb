// Stand-in for the ads SDK's consumer (obfuscated i4.s70): d() takes a value.
package i4;

public interface s70 {
    void d(Object value);
}
