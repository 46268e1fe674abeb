// Stand-in for the ads SDK's background executor (obfuscated name i4.p70).
package i4;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class p70 {
    public static final Executor b = Executors.newCachedThreadPool();
}
