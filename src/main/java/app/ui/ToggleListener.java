/*
 * Click handler that opens or closes the main activity's left navigation drawer, depending on
 * whether it is open now.
 */
package app.ui;

import android.view.Gravity;
import android.view.View;

import com.pritetra.fakevideocall.livecamera.randomcall.MainActivity;

public final class ToggleListener implements View.OnClickListener
{
    public final MainActivity activity;
    
    public ToggleListener(final MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        // Gravity.LEFT names the drawer by its edge; an open drawer is closed, and a closed one is
        // opened.
        if (this.activity.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            this.activity.drawerLayout.closeDrawer(Gravity.LEFT);
        }
        else {
            this.activity.drawerLayout.openDrawer(Gravity.LEFT);
        }
    }
}
