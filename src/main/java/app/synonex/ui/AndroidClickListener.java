/*
 * Handles a tap on the "Android" row by recording it as the pending theme and painting that row
 * white while the other three go back to the app theme color; nothing is stored until Save is
 * pressed.
 */
package app.synonex.ui;

import static app.synonex.ui.BackgroundColors.setLayoutBackgroundColor;

import android.view.View;

import com.pritetra.fakevideocall.livecamera.randomcall.R;

public final class AndroidClickListener implements View.OnClickListener {
    public final ThemeFragment themeFragment;

    public AndroidClickListener(ThemeFragment themeFragment) {
        this.themeFragment = themeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Must match the "Android" case ThemeFragment checks when restoring the stored setting.
        themeFragment.selectedTheme = "Android";
        setLayoutBackgroundColor(themeFragment, R.color.white, themeFragment.androidLayout);
        setLayoutBackgroundColor(themeFragment, R.color.app_theme_color, themeFragment.whatsappLayout);
        setLayoutBackgroundColor(themeFragment, R.color.app_theme_color, themeFragment.lineLayout);
        setLayoutBackgroundColor(themeFragment, R.color.app_theme_color, themeFragment.messengerLayout);
    }
}
