/*
 * Opens the system picker over the shared external image collection when the view is tapped, so
 * the user can choose a caller picture.
 */
package app.synonex.ui;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

public final class SelectImageClickListener implements View.OnClickListener {

    /**
     * The fragment that launches the picker and receives its result.
     */
    public final CallSetupFragment fragment;

    public SelectImageClickListener(final CallSetupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        // The picked image comes back to CallSetupFragment.A with request 11.
        fragment.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 11);
    }
}
