// Stand-in for a value the ads SDK passes along (obfuscated i4.ol).
package i4;

public class ol {
}
