/*
 * Click listener that stores the string "60000" in the fragment's selectedDelay; both save paths
 * require that field to be non-empty.
 */
package app.synonex.ui;

import android.view.View;

public final class Delay60sClickListener implements View.OnClickListener {

    public final CallSetupFragment context;

    public Delay60sClickListener(CallSetupFragment context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        context.selectedDelay = String.valueOf(60000);
    }
}
