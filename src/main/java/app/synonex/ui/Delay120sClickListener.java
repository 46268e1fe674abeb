/*
 * Click listener that stores the string "120000" in the fragment's selectedDelay; both save paths
 * require that field to be non-empty.
 */
package app.synonex.ui;

import android.view.View;

public final class Delay120sClickListener implements View.OnClickListener {

    public final CallSetupFragment fragment;

    public Delay120sClickListener(final CallSetupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.selectedDelay = String.valueOf(120000);
    }
}
