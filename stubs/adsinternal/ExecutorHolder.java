// Stand-in for the ads SDK's executor holder: its thread count.
package adsinternal;

public final class ExecutorHolder {
    public final int threads;

    public ExecutorHolder(int threads) {
        this.threads = threads;
    }
}
