// Stand-in for the ads SDK's configuration: init puts the defaults (async start-up off) in the client settings.
package adsinternal;

import android.content.Context;

import adsclient.ClientSettings;

public final class AdConfig {
    public static final String ASYNC_INIT = "async_init";

    public static void init(Context context) {
        ClientSettings.instance.flags.putIfAbsent(ASYNC_INIT, Boolean.FALSE);
    }
}
