// Stand-in for the ads SDK's listener of en values (obfuscated i4.xp0).
package i4;

public interface xp0 {
    void j0(en value);
}
