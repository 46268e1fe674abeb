/*
 * Dialog button handler that opens the intent prepared in
 * ContactsFragment.requestOverlayPermission, launching it from that fragment with request code 20
 * so the result returns to the fragment rather than the activity.
 */
package app.synonex.ui;

import android.content.DialogInterface;
import android.content.Intent;

public final class OverlaySettingsClickListener implements DialogInterface.OnClickListener {
    public final ContactsFragment fragment;
    public final Intent intent;

    public OverlaySettingsClickListener(ContactsFragment contactsFragment, Intent intent) {
        this.fragment = contactsFragment;
        this.intent = intent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.startActivityForResult(intent, 20);
    }
}
