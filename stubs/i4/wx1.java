// Stand-in for the ads SDK's future (obfuscated i4.wx1): a Guava ListenableFuture.
package i4;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class wx1 extends ForwardingListenableFuture.SimpleForwardingListenableFuture<Object> {
    @SuppressWarnings("unchecked")
    public wx1(ListenableFuture<?> delegate) {
        super((ListenableFuture<Object>) delegate);
    }
}
