// Stand-in for the ads SDK's signal error (obfuscated i4.w9).
package i4;

public class w9 extends Exception {
    public w9(String message) {
        super(message);
    }
}
