// Stand-in for a value the ads SDK passes along (obfuscated i4.h80).
package i4;

public class h80 {
}
