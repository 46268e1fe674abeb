// Stand-in for the ads SDK's thread pools: a background pool and the main looper.
package adsinternal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ThreadPools {
    public static final Executor background = Executors.newCachedThreadPool();
    public static final Executor ui = command -> new Handler(Looper.getMainLooper()).post(command);
}
