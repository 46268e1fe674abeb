// Stand-in for the realtime database's error (obfuscated h6.a_2), given to a listener that is cancelled.
package h6;

public final class a_2 {
    public final String message;

    public a_2(String message) {
        this.message = message;
    }
}
