// Stand-in for the ads SDK's registry of pending futures.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class FutureRegistry {
    public static final Set<ListenableFuture<?>> pending = ConcurrentHashMap.newKeySet();
}
