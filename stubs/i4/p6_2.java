// Stand-in for the ads SDK's network error (obfuscated i4.p6_2).
package i4;

public class p6_2 extends Exception {
}
