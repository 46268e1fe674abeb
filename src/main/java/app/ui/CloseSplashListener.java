/*
 * Click handler that closes the splash activity it was built with; the clicked view is ignored.
 */
package app.ui;

import android.view.View;

import com.pritetra.fakevideocall.livecamera.randomcall.SplashActivity;

public final class CloseSplashListener implements View.OnClickListener
{
    public final SplashActivity activity;
    
    public CloseSplashListener(final SplashActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        // After finish the splash screen is gone from the back stack, so Back will not return to
        // it.
        this.activity.finish();
    }
}
