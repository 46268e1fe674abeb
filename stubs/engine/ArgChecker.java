// Stand-in for the script engine's argument count checks.
package engine;

import java.util.List;

public final class ArgChecker {
    public static void checkMinArgs(String method, int min, List<?> args) {
        if (args.size() < min) {
            throw new IllegalArgumentException(method + " expects at least " + min + " arguments");
        }
    }

    public static void checkMaxArgs(String method, int max, List<?> args) {
        if (args.size() > max) {
            throw new IllegalArgumentException(method + " expects at most " + max + " arguments");
        }
    }
}
