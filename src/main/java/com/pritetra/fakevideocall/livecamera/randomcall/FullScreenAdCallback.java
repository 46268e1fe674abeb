/*
 * Handles full-screen events for the interstitial that MainActivity loads. Showing or failing to
 * show clears the owner's interstitialAd, so a used ad is dropped. A failure then runs the
 * dismissal path. That path reloads an ad, resets MyApplication.skipNextAd and opens
 * VideoCallActivity when videoCallMode is 1.
 */
package com.pritetra.fakevideocall.livecamera.randomcall;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.pritetra.fakevideocall.livecamera.randomcall.openAd.MyApplication;
import com.pritetra.fakevideocall.livecamera.randomcall.screen.VideoCallActivity;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final MainActivity owner;

    public FullScreenAdCallback(MainActivity owner) {

        this.owner = owner;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("myCode", "The ad failed to show.");
        this.owner.interstitialAd = null;
        // A show failure is handled like a dismissal, so the user still reaches the call and a new
        // ad is still requested.
        onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        owner.loadInterstitialAd();
        MyApplication.skipNextAd = false;
        if (this.owner.videoCallMode == 1) {
            owner.startActivity(new Intent(owner, VideoCallActivity.class));
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        this.owner.interstitialAd = null;
        Log.d("myCode", "The ad was shown.");
    }
}
