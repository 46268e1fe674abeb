// Stand-in for a value the ads SDK passes along (obfuscated i4.bg2).
package i4;

public class bg2 {
}
