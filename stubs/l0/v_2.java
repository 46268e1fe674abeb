// Stand-in for AndroidX ViewCompat (obfuscated name l0.v_2) with its static helper e_2.j.
package l0;

import android.view.View;

public final class v_2 {
    public static final class e_2 {
        /** Sets the view's layout direction (0 left-to-right, 1 right-to-left). */
        public static void j(View view, int direction) {
            view.setLayoutDirection(direction);
        }
    }
}
