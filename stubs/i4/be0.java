// Stand-in for a value the ads SDK passes along (obfuscated i4.be0).
package i4;

public class be0 {
}
