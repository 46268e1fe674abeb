// Stand-in for the ads SDK's start-up task for the UI thread: runs start-up as the background task does.
package adsclient;

import android.content.Context;

import adsapi.InitializationListener;

public final class InitTaskUi extends InitTaskBg {
    public InitTaskUi(MobileAdsManager manager, Context context, InitializationListener listener) {
        super(manager, context, listener);
    }
}
