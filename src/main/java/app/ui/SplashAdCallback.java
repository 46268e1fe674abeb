/*
 * Full-screen callbacks for the splash interstitial, reaching the splash activity through the
 * loader that created them. Dismissal or a failure to show both lead to the same exit: request the
 * next interstitial, show the progress bar, open the main screen, clear the skip flag and finish
 * the splash activity.
 */
package app.ui;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.pritetra.fakevideocall.livecamera.randomcall.MainActivity;
import com.pritetra.fakevideocall.livecamera.randomcall.SplashActivity;
import com.pritetra.fakevideocall.livecamera.randomcall.openAd.MyApplication;

public final class SplashAdCallback extends FullScreenContentCallback
{
    public final SplashAdLoader loader;
    
    public SplashAdCallback(final SplashAdLoader loader) {
        this.loader = loader;
    }
    
    @Override
    public final void onAdDismissedFullScreenContent() {
        // The next interstitial is requested before the splash activity finishes.
        SplashActivity.loadInterstitialAd(this.loader.activity);
        this.loader.activity.progressBar.setVisibility(0);
        this.loader.activity.startActivity(new Intent(this.loader.activity, MainActivity.class));
        // This clears the flag that SplashSlideListener sets to true just before showing the ad.
        MyApplication.skipNextAd = Boolean.valueOf(false);
        this.loader.activity.finish();
    }
    
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Dropped, then the main screen opens as after a dismissal.
        Log.d("myCode", "The ad failed to show.");
        this.loader.activity.interstitialAd = null;
        onAdDismissedFullScreenContent();
    }
    
    @Override
    public final void onAdShowedFullScreenContent() {
        // Once the ad has shown, its reference on the activity is dropped, so a later slide goes
        // straight to the main screen instead of showing this ad again.
        this.loader.activity.interstitialAd = null;
        Log.d("myCode", "The ad was shown.");
    }
}
