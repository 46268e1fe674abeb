// Stand-in for the ads SDK's async function (obfuscated i4.dx1): d() maps an input to a future.
package i4;

public interface dx1 {
    wx1 d(Object input);
}
