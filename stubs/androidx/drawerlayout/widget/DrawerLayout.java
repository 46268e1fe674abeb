// Stand-in for AndroidX DrawerLayout: a FrameLayout whose children with layout_gravity start/left/end/right are drawers, gone until opened.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    /** Listeners told of each open and close; may be null. */
    public List<DrawerListener> mListeners;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Closed drawers are simply GONE here, whereas AndroidX slides drawers in and out.
        if (side(child) != 0) child.setVisibility(GONE);
    }

    /** Gravity.LEFT or Gravity.RIGHT for a drawer (start and end resolved with the layout direction), else 0. */
    int side(View child) {
        int side = absolute(((LayoutParams) child.getLayoutParams()).gravity);
        return side == Gravity.LEFT || side == Gravity.RIGHT ? side : 0;
    }

    int absolute(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    View find(int gravity) {
        int side = absolute(gravity);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (side(child) != 0 && side(child) == side) return child;
        }
        return null;
    }

    View drawer(int gravity) {
        View drawer = find(gravity);
        if (drawer == null) throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
        return drawer;
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = find(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    public void openDrawer(int gravity) {
        show(drawer(gravity), true);
    }

    public void closeDrawer(int gravity) {
        show(drawer(gravity), false);
    }

    void show(View drawer, boolean open) {
        if ((drawer.getVisibility() == VISIBLE) == open) return;
        // The switch happens at once and only opened and closed are reported. AndroidX animates
        // the move and also reports slide offsets and state changes.
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (mListeners == null) return;
        for (DrawerListener listener : new ArrayList<>(mListeners)) {
            if (open) listener.onDrawerOpened(drawer);
            else listener.onDrawerClosed(drawer);
        }
    }

    public interface DrawerListener {
        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);
    }
}
