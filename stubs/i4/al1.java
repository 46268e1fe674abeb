// Stand-in for a value the ads SDK passes along (obfuscated i4.al1).
package i4;

public class al1 {
}
