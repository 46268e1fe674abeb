// Stand-in for the ads SDK's registry of pending futures (obfuscated i4.o50).
package i4;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class o50 {
    public static final Set<wx1> l = ConcurrentHashMap.newKeySet();
}
