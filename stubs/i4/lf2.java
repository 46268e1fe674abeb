// Stand-in for the ads SDK's holder of a value e (obfuscated i4.lf2).
package i4;

public class lf2 {
    public Object e;
}
