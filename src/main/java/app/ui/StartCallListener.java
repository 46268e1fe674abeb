/*
 * Click handler that starts a video call from the main activity. It records mode 1 on the activity
 * first, then shows the loaded interstitial if there is one. With no ad it opens the video call
 * screen directly.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.pritetra.fakevideocall.livecamera.randomcall.MainActivity;
import com.pritetra.fakevideocall.livecamera.randomcall.openAd.MyApplication;
import com.pritetra.fakevideocall.livecamera.randomcall.screen.VideoCallActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class StartCallListener implements View.OnClickListener
{
    public final MainActivity activity;
    
    public StartCallListener(final MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        final MainActivity activity = this.activity;
        // The mode is set before either branch, so the path through the ad and the direct path
        // both leave the activity with the same value.
        activity.videoCallMode = 1;
        final InterstitialAd interstitialAd = activity.interstitialAd;
        if (interstitialAd != null) {
            // The video call screen is opened after the ad is dismissed
            MyApplication.skipNextAd = Boolean.valueOf(true);
            interstitialAd.show(activity);
        }
        else {
            // With no loaded ad the video call screen opens at once, and the main activity stays
            // underneath it.
            activity.startActivity(new Intent(activity, VideoCallActivity.class));
        }
    }
}
