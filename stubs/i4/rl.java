// Stand-in for the ads SDK's listener of ol states (obfuscated i4.rl).
package i4;

public interface rl {
    void R0(ol state);
}
