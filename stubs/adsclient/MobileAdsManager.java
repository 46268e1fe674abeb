// Stand-in for the ads SDK's start-up manager (an ad service: plain, nothing is fetched).
package adsclient;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import adsapi.InitializationListener;
import adsinternal.ResponseHolder;

public final class MobileAdsManager {
    private static final MobileAdsManager INSTANCE = new MobileAdsManager();

    public final Object lock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final List<InitializationListener> listeners = new ArrayList<>();
    public Client client;
    public ClientSettings settings;

    public static MobileAdsManager getInstance() {
        return INSTANCE;
    }

    public boolean getStatus() {
        return initialized;
    }

    public void ensureClient(Context context) throws RemoteException {
        if (client == null) {
            client = new Client();
            settings = ClientSettings.instance;
        }
    }

    /** Marks start-up done and tells every waiting listener. */
    public void initialize(Context context, InitializationListener listener) {
        // Neither the context nor the listener passed in is used here, so that listener is never
        // told, unlike the SDK's start-up, which calls back the listener it was handed once
        // start-up is done.
        List<InitializationListener> waiting;
        synchronized (lock) {
            initialized = true;
            initializing = false;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (InitializationListener l : waiting) {
            l.onComplete();
        }
    }

    public static final class Client {
        public SettingsCallback callback;
        public ResponseHolder responseHolder;

        public void setCallback(SettingsCallback callback) throws RemoteException {
            this.callback = callback;
        }

        public void setResponseHolder(ResponseHolder responseHolder) throws RemoteException {
            this.responseHolder = responseHolder;
        }
    }
}
