/*
 * Handles the result of loading FaceActivity's interstitial. On success it stores the ad on the
 * activity and attaches show-time callbacks that route the user to MainActivity. On failure it
 * logs the SDK's message and clears the field.
 */
package facecallbacks;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.pritetra.fakevideocall.livecamera.randomcall.MainActivity;
import com.pritetra.fakevideocall.livecamera.randomcall.faceActivity.FaceActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps FaceActivity's interstitial. Dismissing it, or its failing to show, ends the call the way
 * the end-call path without an ad does: a fresh MainActivity. A failed load leaves the field null.
 */
public final class FaceInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final FaceActivity activity;

    public FaceInterstitialLoadCallback(FaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        activity.interstitialAd = ad;
        // The callback is attached at load time, so it is in place whenever the activity later
        // shows the ad.
        activity.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                Intent intent = new Intent(activity, MainActivity.class);
                // NEW_TASK together with CLEAR_TASK removes every activity in the task,
                // FaceActivity included, so pressing back from MainActivity does not return to the
                // call.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // The failed ad is cleared first, and the dismissal path then opens MainActivity
                // as usual.
                activity.interstitialAd = null;
                onAdDismissedFullScreenContent();
            }
        });
    }

    @Override
    public final void onAdFailedToLoad(AdError adError) {
        Log.d("myCode", adError.message);
        activity.interstitialAd = null;
    }
}
