// Stand-in for the ads SDK's network response (obfuscated i4.m6_2).
package i4;

public class m6_2 {
    public final p6_2 error;

    public m6_2(p6_2 error) {
        this.error = error;
    }
}
