// Stand-in for the ads SDK's listener of lf2 values (obfuscated i4.t20).
package i4;

public interface t20 {
    void M(Object value);
}
