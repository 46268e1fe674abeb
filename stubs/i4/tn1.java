// Stand-in for the ads SDK's value that sn1 wraps (obfuscated i4.tn1).
package i4;

public class tn1 {
}
