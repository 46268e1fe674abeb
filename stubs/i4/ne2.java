// Stand-in for the ads SDK's class whose static Y is read (obfuscated i4.ne2).
package i4;

public class ne2 {
    public static int Y;
}
