// Stand-in for the ads SDK's wrapper of a tn1 value (obfuscated i4.sn1).
package i4;

public class sn1 {
    public final tn1 a;

    public sn1(tn1 a) {
        this.a = a;
    }
}
