// Stand-in for the realtime database's exception (obfuscated h6.b_2).
package h6;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
