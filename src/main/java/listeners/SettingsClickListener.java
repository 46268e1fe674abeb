package listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.pritetra.fakevideocall.livecamera.randomcall.timeActivity.TimeActivity;

/**
 * Dialog button handler for the Xiaomi path; opens the prepared settings intent with 20.
 */
public final class SettingsClickListener implements DialogInterface.OnClickListener {
    public final TimeActivity activity;
    public final Intent intent;

    public SettingsClickListener(TimeActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.startActivityForResult(intent, 20);
    }
}
