// Stand-in for the realtime database's zombie manager (obfuscated m6.q0_2): the registrations recorded under each key.
package m6;

import java.util.HashMap;
import java.util.List;

public final class q0_2 {
    public static final q0_2 b = new q0_2();

    public final HashMap<i_2, List<i_2>> a = new HashMap<>();
}
