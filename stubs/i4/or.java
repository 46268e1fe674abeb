// Stand-in for an ads SDK flag (obfuscated name i4.or): d.e() is off (Boolean.FALSE).
package i4;

public class or {
    public static final or d = new or();

    public Object e() {
        return Boolean.FALSE;
    }
}
