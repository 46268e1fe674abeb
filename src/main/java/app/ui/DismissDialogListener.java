/*
 * Click handler that dismisses the dialog it holds, whichever view inside or outside that dialog
 * it is attached to.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissDialogListener implements View.OnClickListener
{
    public final AlertDialog dialog;
    
    public DismissDialogListener(final AlertDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        this.dialog.dismiss();
    }
}
