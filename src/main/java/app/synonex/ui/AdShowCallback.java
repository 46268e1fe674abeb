/*
 * Ties one loaded interstitial to the theme screen that owns it, clearing the fragment's ad
 * reference as soon as the ad appears and running one shared finishing step whether the ad closes
 * or never appears.
 */
package app.synonex.ui;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.pritetra.fakevideocall.livecamera.randomcall.openAd.MyApplication;

/**
 * Ad callbacks for ThemeFragment; onAdDismissedFullScreenContent writes the pending theme
 * choice and starts loading the next ad. An ad that fails to show is dropped the same way.
 */
public final class AdShowCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    /**
     * Fragment whose ad field, chosen theme and views these callbacks read and change.
     */
    public final ThemeFragment owner;

    public AdShowCallback(ThemeFragment themeFragment) {
        this.owner = themeFragment;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Once shown, the ad is gone, so SaveClickListener takes its direct-save branch until
        // loadInterstitialAd delivers a fresh one.
        this.owner.interstitialAd = null;
        Log.d("myCode", "The ad was shown.");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("myCode", "The ad failed to show.");
        this.owner.interstitialAd = null;
        onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        MyApplication.skipNextAd = false;
        this.owner.loadInterstitialAd();
        SharedPreferences sharedPreferences = this.owner.getActivity().getSharedPreferences("Settings", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("setting", this.owner.selectedTheme);
        editor.apply();
        Toast.makeText(this.owner.rootView.getContext(), "Setting saved", Toast.LENGTH_SHORT).show();
    }
}
