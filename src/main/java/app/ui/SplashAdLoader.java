/*
 * Load callback for the splash interstitial. Its result is stored in the activity's interstitialAd
 * field, which SplashSlideListener reads to choose between showing the ad and opening the main
 * screen.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.ads.AdError;

import com.pritetra.fakevideocall.livecamera.randomcall.SplashActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class SplashAdLoader extends InterstitialAdLoadCallback
{
    public final SplashActivity activity;
    
    public SplashAdLoader(final SplashActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onAdFailedToLoad(final AdError adError) {
        Log.d("myCode", adError.message);
        // A null field makes a later slide skip the ad and open the main screen at once.
        this.activity.interstitialAd = null;
    }
    
    @Override
    public final void onAdLoaded(final InterstitialAd interstitialAd) {
        this.activity.interstitialAd = interstitialAd;
        Log.d("myCode", "onAdLoaded");
        // The callback attached here sends the user on to the main screen after the ad is
        // dismissed or fails to show.
        interstitialAd.setFullScreenContentCallback(new SplashAdCallback(this));
    }
}
