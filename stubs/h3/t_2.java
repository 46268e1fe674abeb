// Stand-in for the ads SDK's services holder (obfuscated h3.t_2): B.g reports failures to the ads log.
package h3;

import i4.y70;

public final class t_2 {
    public static final t_2 B = new t_2();
    public final Reporter g = new Reporter();

    public static final class Reporter {
        public void f(Throwable t, String tag) {
            y70.e(tag, t);
        }
    }
}
