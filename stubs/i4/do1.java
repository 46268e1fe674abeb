// Stand-in for a value the ads SDK passes along (obfuscated i4.do1).
package i4;

public class do1 {
}
