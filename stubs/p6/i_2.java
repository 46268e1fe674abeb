// Stand-in for the realtime database's path validation (obfuscated p6.i_2): a path may not hold '.', '#', '$', '[', ']' or control characters.
package p6;

public final class i_2 {
    public static void a(String path) {
        if (path.matches(".*[.#$\\[\\]\\x00-\\x1f\\x7f].*")) {
            throw new h6.b_2("Invalid path string \"" + path + "\": it may not contain '.', '#', '$', '[', ']' or control characters");
        }
    }

    // At the root: the same rule.
    public static void b(String path) {
        a(path);
    }
}
