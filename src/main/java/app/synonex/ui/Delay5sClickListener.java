/*
 * Click listener that stores the string "5000" in the fragment's selectedDelay; both save paths
 * require that field to be non-empty.
 */
package app.synonex.ui;

import android.view.View;

public final class Delay5sClickListener implements View.OnClickListener {

    public final CallSetupFragment context;

    public Delay5sClickListener(final CallSetupFragment context) {
        this.context = context;
    }

    @Override
    public void onClick(final View v) {
        context.selectedDelay = String.valueOf(5000);

    }
}
