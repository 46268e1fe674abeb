package listeners;

import android.view.View;

import com.pritetra.fakevideocall.livecamera.randomcall.timeActivity.TimeActivity;

public final class CancelClickListener implements View.OnClickListener {
    public final TimeActivity activity;

    public CancelClickListener(TimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Ends the countdown the way back does: the service stops and the screen closes.
        activity.onBackPressed();
    }
}
