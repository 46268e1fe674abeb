// Stand-in for the ads SDK's JavaScript engine (obfuscated i4.hz0): answers a named request with a JSON object.
package i4;

public interface hz0 {
    wx1 a(String name);
}
