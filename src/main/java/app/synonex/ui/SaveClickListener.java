/*
 * Stores the theme chosen on ThemeFragment under the "setting" key of the "Settings" preferences,
 * either at once or after an interstitial closes.
 */
package app.synonex.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.pritetra.fakevideocall.livecamera.randomcall.openAd.MyApplication;

public final class SaveClickListener implements View.OnClickListener {
    public final ThemeFragment themeFragment;

    public SaveClickListener(ThemeFragment themeFragment) {
        this.themeFragment = themeFragment;
    }

    @Override
    public final void onClick(View view) {
        // A null or empty selectedTheme means no row was tapped since the view was created,
        // because only the four row listeners assign it.
        if(
                themeFragment.selectedTheme == null
                        ||
                        themeFragment.selectedTheme.isEmpty()
        ){
            Toast.makeText(view.getContext(), "Please select Theme", Toast.LENGTH_SHORT).show();
        }else{
            // With a loaded ad, AdShowCallback.onAdDismissedFullScreenContent writes the setting
            // later; without one it is written here straight away.
            if(themeFragment.interstitialAd != null){
                // Raised before showing; AdShowCallback lowers it again when the ad is dismissed
                // or fails to show.
                MyApplication.skipNextAd=true;
                themeFragment.interstitialAd.show(themeFragment.getActivity());
            }else{
                SharedPreferences.Editor editor = themeFragment.getActivity().getSharedPreferences(
                        "Settings", 0).edit();
                editor.putString("setting", themeFragment.selectedTheme);
                editor.apply();
                Toast.makeText(view.getContext(), "Setting saved",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
}
