// Stand-in for AndroidX ActionBarDrawerToggle (obfuscated name e.c_2): a drawer listener whose drawable turns as the drawer opens and closes.
package e;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

public class c_2 implements DrawerLayout.DrawerListener {
    public final ToolbarDelegate a;
    public final DrawerLayout b;
    public g.e_2 c;
    /** Content description ids for the open and the closed drawer; 0 for none. */
    public int d, e;
    /** Set once the missing navigation icon has been warned about. */
    public boolean f;

    public c_2(Activity activity, DrawerLayout drawer, Toolbar toolbar) {
        a = new ToolbarDelegate(toolbar);
        b = drawer;
        c = new g.e_2(activity);
    }

    /** Sets the drawable's progress, 0 closed to 1 open. */
    public void e(float progress) {
        c.setProgress(progress);
    }

    @Override
    public void onDrawerOpened(View drawer) {
        e(1f);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        e(0f);
    }

    public static final class ToolbarDelegate {
        final Toolbar toolbar;

        ToolbarDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        public void a(Drawable icon, int descriptionId) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(descriptionId);
        }

        /** Whether the toolbar shows a navigation icon. */
        public boolean b() {
            return toolbar.getNavigationIcon() != null;
        }
    }
}
