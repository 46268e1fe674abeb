/*
 * Slide-complete handler that leaves the splash screen. It hides the splash animation, then shows
 * the stored interstitial if one has loaded; the ad callbacks finish the move to the main screen.
 * With no ad it opens the main screen at once.
 */
package app.ui;

import android.content.Intent;

import com.pritetra.fakevideocall.livecamera.randomcall.MainActivity;
import com.pritetra.fakevideocall.livecamera.randomcall.SplashActivity;
import com.pritetra.fakevideocall.livecamera.randomcall.openAd.MyApplication;
import com.ncorti.slidetoact.SlideToActView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class SplashSlideListener implements SlideToActView.OnSlideCompleteListener
{
    public final SplashActivity activity;
    
    public SplashSlideListener(final SplashActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onSlideFinished() {
        // 8 is GONE, so the animation stops taking up layout space while the ad or progress bar
        // shows.
        this.activity.splashAnimation.setVisibility(8);
        final SplashActivity activity = this.activity;
        final InterstitialAd interstitialAd = activity.interstitialAd;
        if (interstitialAd != null) {
            // The main screen is opened after the ad is dismissed
            MyApplication.skipNextAd = Boolean.valueOf(true);
            // The ad is shown from the splash activity, which stays open until the ad callback
            // finishes it.
            interstitialAd.show(activity);
        }
        else {
            // Without a loaded ad the progress bar is shown, the main screen started and the
            // splash activity finished, so Back does not return to it.
            activity.progressBar.setVisibility(0);
            this.activity.startActivity(new Intent(this.activity, MainActivity.class));
            this.activity.finish();
        }
    }
}
