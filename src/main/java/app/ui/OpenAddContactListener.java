/*
 * Click handler that opens the add-contact screen from the main activity through an explicit
 * intent naming that activity class.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pritetra.fakevideocall.livecamera.randomcall.MainActivity;
import com.pritetra.fakevideocall.livecamera.randomcall.screen.AddContactActivity;

import java.util.Objects;

public final class OpenAddContactListener implements View.OnClickListener
{
    public final MainActivity activity;
    
    public OpenAddContactListener(final MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        final MainActivity activity = this.activity;
        ((Context)Objects.requireNonNull(activity)).startActivity(new Intent((Context)activity, (Class)AddContactActivity.class));
    }
}
