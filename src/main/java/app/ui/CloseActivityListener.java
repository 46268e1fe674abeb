/*
 * Click handler that closes the main activity it was built with, removing that screen from the
 * back stack whichever view is clicked.
 */
package app.ui;

import android.view.View;

import com.pritetra.fakevideocall.livecamera.randomcall.MainActivity;

public final class CloseActivityListener implements View.OnClickListener
{
    public final MainActivity activity;
    
    public CloseActivityListener(final MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        // The clicked view is ignored, so one instance can be attached to several buttons.
        this.activity.finish();
    }
}
