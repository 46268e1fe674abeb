/*
 * Click handler that opens the call theme screen from the main activity through an explicit intent
 * naming that activity class.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pritetra.fakevideocall.livecamera.randomcall.MainActivity;
import com.pritetra.fakevideocall.livecamera.randomcall.screen.CallThemeActivity;

import java.util.Objects;

public final class OpenCallThemeListener implements View.OnClickListener
{
    public final MainActivity activity;
    
    public OpenCallThemeListener(final MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        final MainActivity activity = this.activity;
        ((Context)Objects.requireNonNull(activity)).startActivity(new Intent((Context)activity, (Class)CallThemeActivity.class));
    }
}
