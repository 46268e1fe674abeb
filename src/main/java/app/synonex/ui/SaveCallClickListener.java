/*
 * Handles the add button. It checks the form in a fixed order (image URI, name, number, delay,
 * video path) and stops at the first missing value with a field error or a toast. When an
 * interstitial is loaded it shows the ad instead and leaves the save to SaveAfterAdCallback, which
 * runs it after dismissal; otherwise it writes a Contact through ContactsDbHelper and resets the
 * form.
 */
package app.synonex.ui;

import android.view.View;
import android.widget.Toast;

import com.pritetra.fakevideocall.livecamera.randomcall.openAd.MyApplication;

import database.ContactsDbHelper;
import model.Contact;

public final class SaveCallClickListener implements View.OnClickListener {

    public final CallSetupFragment fragment;

    public SaveCallClickListener(final CallSetupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        final var name = String.valueOf(fragment.nameInput.getText());
        final var number = String.valueOf(fragment.numberInput.getText());
        if (fragment.selectedUri != null) {
            if (name.isEmpty()) {
                fragment.nameInput.setError("enter name");
                return;
            }
            if (number.isEmpty()) {
                fragment.numberInput.setError("enter number");
                return;
            }
            if (fragment.selectedDelay == null || fragment.selectedDelay.isEmpty()) {
                Toast.makeText(v.getContext(), "Select time", Toast.LENGTH_SHORT).show();
                return;
            }
            if (fragment.selectedVideoPath == null || fragment.selectedVideoPath.isEmpty()) {
                Toast.makeText(v.getContext(), "Select video", Toast.LENGTH_SHORT).show();
                return;
            }

            final var interstitialAd = fragment.interstitialAd;
            if (interstitialAd != null) {
                // This flag stays set while the ad is on screen; SaveAfterAdCallback clears it on
                // dismissal.
                MyApplication.skipNextAd = true;
                interstitialAd.show(fragment.getActivity());
            } else {
                fragment.callDatabase = new ContactsDbHelper(v.getContext());
                // The id counts down as time passes: at 1000 ms past the epoch it is
                // 9223372036854774807.
                fragment.pendingCall = new Contact(Long.MAX_VALUE -  System.currentTimeMillis(), fragment.savedImagePath, name, number, fragment.selectedDelay, fragment.selectedVideoPath);
                fragment.callDatabase.addContact(fragment.pendingCall);
                Toast.makeText(v.getContext(), "data saved", Toast.LENGTH_LONG).show();
                // resetForm nulls selectedUri, so the next tap asks for an image again.
                CallSetupFragment.resetForm(fragment);
            }
        } else {
            Toast.makeText(v.getContext(), "Please select image", Toast.LENGTH_SHORT).show();
        }
    }
    
}
