/*
 * Handles a tap on the "Line" row by recording it as the pending theme and painting that row white
 * while the other three go back to the app theme color; nothing is stored until Save is pressed.
 */
package app.synonex.ui;

import static app.synonex.ui.BackgroundColors.setLayoutBackgroundColor;

import android.view.View;

import com.pritetra.fakevideocall.livecamera.randomcall.R;

public final class LineClickListener implements View.OnClickListener {
    public final ThemeFragment themeFragment;

    public LineClickListener(ThemeFragment themeFragment) {
        this.themeFragment = themeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Must match the "Line" case ThemeFragment checks when restoring the stored setting.
        themeFragment.selectedTheme = "Line";
        setLayoutBackgroundColor(themeFragment, R.color.white, themeFragment.lineLayout);
        setLayoutBackgroundColor(themeFragment, R.color.app_theme_color, themeFragment.whatsappLayout);
        setLayoutBackgroundColor(themeFragment, R.color.app_theme_color, themeFragment.messengerLayout);
        setLayoutBackgroundColor(themeFragment, R.color.app_theme_color, themeFragment.androidLayout);
    }
}
