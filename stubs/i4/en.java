// Stand-in for a value the ads SDK passes along (obfuscated i4.en).
package i4;

public class en {
}
