// Stand-in for the ads SDK's JavaScript engine (obfuscated i4.hz0): answers a named request with a JSON object.
package i4;

import com.google.common.util.concurrent.ListenableFuture;

public interface hz0 {
    ListenableFuture a(String name);
}
