// Stand-in for AndroidX ViewCompat with its static helper Api17Impl.
package androidx.core.view;

import android.view.View;

public final class ViewCompat {
    public static final class Api17Impl {
        /** Sets the view's layout direction (View.LAYOUT_DIRECTION_LTR or View.LAYOUT_DIRECTION_RTL). */
        public static void setLayoutDirection(View view, int direction) {
            view.setLayoutDirection(direction);
        }
    }
}
