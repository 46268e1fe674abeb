// Stand-in for the ads SDK's future helpers (obfuscated i4.z70): Guava's transform.
package i4;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Executor;

public final class z70 {
    /** The future's value mapped by the function, run on the executor. */
    public static wx1 v(wx1 future, cs1 function, Executor executor) {
        return new wx1(Futures.transform(future, function::a, executor));
    }
}
