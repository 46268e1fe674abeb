package app.ui;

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
        // 3 is the left-side drawer gravity
        if (this.activity.drawerLayout.isDrawerOpen(3)) {
            // Each click flips the left drawer's state, so one button both opens and closes it.
            this.activity.drawerLayout.closeDrawer(3);
        }
        else {
            this.activity.drawerLayout.openDrawer(3);
        }
    }
}
