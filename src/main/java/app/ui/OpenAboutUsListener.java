/*
 * Click handler that opens the About Us screen from the main activity with an explicit intent,
 * starting a new screen on each click.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pritetra.fakevideocall.livecamera.randomcall.MainActivity;
import com.pritetra.fakevideocall.livecamera.randomcall.screen.AboutUsActivity;

import java.util.Objects;

public final class OpenAboutUsListener implements View.OnClickListener
{
    public final MainActivity activity;
    
    public OpenAboutUsListener(final MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        final MainActivity activity = this.activity;
        ((Context)Objects.requireNonNull(activity)).startActivity(new Intent((Context)activity, (Class)AboutUsActivity.class));
    }
}
