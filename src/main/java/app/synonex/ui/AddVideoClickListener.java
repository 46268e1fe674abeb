/*
 * Opens the system picker over the shared external video collection when the view is tapped, so
 * the user can choose a call video.
 */
package app.synonex.ui;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

public final class AddVideoClickListener implements View.OnClickListener {

    /**
     * The fragment that launches the picker and receives its result.
     */
    public final CallSetupFragment fragment;

    public AddVideoClickListener(final CallSetupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        // The picked video comes back to CallSetupFragment.A with request 22.
        fragment.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), 22);
    }
}
