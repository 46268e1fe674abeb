// Stand-in for the checks library's preconditions.
package checks;

public final class Preconditions {
    /** Throws an IllegalStateException with the message when the condition is false. */
    public static void check(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
