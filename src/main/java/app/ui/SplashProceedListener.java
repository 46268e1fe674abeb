/*
 * Slide-complete handler that asks the splash activity to show its exit dialog.
 */
package app.ui;

import com.pritetra.fakevideocall.livecamera.randomcall.SplashActivity;
import com.ncorti.slidetoact.SlideToActView;

public final class SplashProceedListener implements SlideToActView.OnSlideCompleteListener
{
    public final SplashActivity activity;
    
    public SplashProceedListener(final SplashActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onSlideFinished() {
        this.activity.showExitDialog();
    }
}
