// Stand-in for the ads SDK's listener of a reason (obfuscated i4.rq0).
package i4;

public interface rq0 {
    void r(String reason);
}
