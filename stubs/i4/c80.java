// Stand-in for a value the ads SDK passes along (obfuscated i4.c80).
package i4;

public class c80 {
}
