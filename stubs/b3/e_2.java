// Stand-in for the ads SDK's ad request (obfuscated name b3.e_2) and its builder a_2: no targeting.
package b3;

import i3.f2_2;

public class e_2 {
    public final f2_2 a = new f2_2();

    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
