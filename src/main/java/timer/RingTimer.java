package timer;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pritetra.fakevideocall.livecamera.randomcall.ringingActivity.RingingActivity;
import com.pritetra.fakevideocall.livecamera.randomcall.services_all.RingingService;

/**
 * Counts down the given milliseconds. Each one-second tick broadcasts the time left to
 * TimeActivity; the end opens the ringing screen and stops RingingService.
 */
public class RingTimer extends CountDownTimer {
    public final Context context;

    public RingTimer(Context context, int millis) {
        super(millis, 1000);
        this.context = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Intent intent = new Intent("BROADCAST_INTENT_ACTION");
        intent.putExtra("INTENT_KEY", millisUntilFinished);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public void onFinish() {
        Intent intent = new Intent(context, RingingActivity.class);
        // Started from the service, so it needs a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        context.stopService(new Intent(context, RingingService.class));
    }
}
