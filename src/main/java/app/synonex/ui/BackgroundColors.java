/*
 * Shared helper that resolves a color resource through the fragment's resources and paints a row's
 * background with it.
 */
package app.synonex.ui;

import android.widget.LinearLayout;

public final class BackgroundColors {
    public static void setLayoutBackgroundColor(
            ThemeFragment fragment,
            int color,
            LinearLayout l) {
        l.setBackgroundColor(fragment.getResources().getColor(color));
    }
}
