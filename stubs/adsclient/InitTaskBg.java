// Stand-in for the ads SDK's start-up task for the background thread.
package adsclient;

import android.content.Context;

import adsapi.InitializationListener;

public class InitTaskBg implements Runnable {
    private final MobileAdsManager manager;
    private final Context context;
    private final InitializationListener listener;

    public InitTaskBg(MobileAdsManager manager, Context context, InitializationListener listener) {
        this.manager = manager;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        manager.initialize(context, listener);
    }
}
