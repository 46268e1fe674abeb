// Stand-in for AndroidX ActionBarDrawerToggle: a drawer listener whose drawable turns as the drawer opens and closes.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toolbar;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    public final ToolbarCompatDelegate mActivityImpl;
    public final DrawerLayout mDrawerLayout;
    public DrawerArrowDrawable mSlider;
    /** Content description ids for the open and the closed drawer; 0 for none. */
    public int mOpenDrawerContentDescRes, mCloseDrawerContentDescRes;
    /** Set once the missing navigation icon has been warned about. */
    public boolean mWarnedForDisplayHomeAsUp;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawer, Toolbar toolbar) {
        mActivityImpl = new ToolbarCompatDelegate(toolbar);
        mDrawerLayout = drawer;
        mSlider = new DrawerArrowDrawable(activity);
    }

    /** Sets the drawable's progress, 0 closed to 1 open. */
    public void setPosition(float position) {
        mSlider.setProgress(position);
    }

    @Override
    public void onDrawerOpened(View drawer) {
        setPosition(1f);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        setPosition(0f);
    }

    public static final class ToolbarCompatDelegate {
        final Toolbar toolbar;

        ToolbarCompatDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        public void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
            toolbar.setNavigationIcon(upDrawable);
            toolbar.setNavigationContentDescription(contentDescRes);
        }

        /** Whether the toolbar shows a navigation icon. */
        public boolean isNavigationVisible() {
            return toolbar.getNavigationIcon() != null;
        }
    }
}
