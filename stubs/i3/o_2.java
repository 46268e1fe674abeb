// Stand-in for the ads SDK's flag reader (obfuscated name i3.o_2): every flag reads as off.
package i3;

import i4.tp;

public class o_2 {
    public static final o_2 d = new o_2();
    public final Flags c = new Flags();

    public static class Flags {
        public Object a(tp flag) {
            return Boolean.FALSE;
        }
    }
}
