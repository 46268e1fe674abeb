// Stand-in for a string-building helper (obfuscated r.b_2).
package r;

public final class b_2 {
    public static String a(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
