// Stand-in for the ads SDK's registry of pending futures (obfuscated i4.o50).
package i4;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class o50 {
    public static final Set<ListenableFuture<?>> l = ConcurrentHashMap.newKeySet();
}
