// Stand-in for AndroidX LocalBroadcastManager: one per process; sendBroadcast queues delivery on the main looper, skipping records dead by then.
package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

public final class LocalBroadcastManager {
    static LocalBroadcastManager instance;

    final Context context;
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * AndroidX fills these maps through registerReceiver and empties them through
     * unregisterReceiver, but this stub has neither, so records get in only through these public
     * fields.
     */
    public final HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>> mReceivers = new HashMap<>();
    public final HashMap<String, ArrayList<ReceiverRecord>> mActions = new HashMap<>();

    LocalBroadcastManager(Context context) {
        this.context = context;
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (instance == null) instance = new LocalBroadcastManager(context.getApplicationContext());
        return instance;
    }

    /** Returns whether a live record's filter matched the intent. */
    public boolean sendBroadcast(Intent intent) {
        ArrayList<ReceiverRecord> matches = new ArrayList<>();
        synchronized (mReceivers) {
            ArrayList<ReceiverRecord> records = mActions.get(intent.getAction());
            if (records != null) {
                for (ReceiverRecord record : records) {
                    if (!record.dead && record.filter.match(context.getContentResolver(), intent, false, "LocalBroadcastManager") >= 0) {
                        matches.add(record);
                    }
                }
            }
        }
        if (matches.isEmpty()) return false;
        handler.post(() -> {
            for (ReceiverRecord record : matches) {
                if (!record.dead) record.receiver.onReceive(context, intent);
            }
        });
        return true;
    }

    public static final class ReceiverRecord {
        public final IntentFilter filter;
        public final BroadcastReceiver receiver;
        public boolean dead;

        public ReceiverRecord(IntentFilter filter, BroadcastReceiver receiver) {
            this.filter = filter;
            this.receiver = receiver;
        }
    }
}
