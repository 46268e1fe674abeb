// Stand-in for the ads SDK's JavaScript engine: answers a named request with a JSON object.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

public interface JavascriptEngine {
    ListenableFuture invoke(String name);
}
