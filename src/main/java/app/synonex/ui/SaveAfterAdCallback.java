/*
 * CallSetupFragment.AdCallbacks attaches an instance to every interstitial it loads, and the
 * instance reaches the form through owner.fragment. On dismissal it starts the next ad load,
 * clears the flag SaveCallClickListener set before showing, then checks the fields in the same
 * order and stores a Contact. A failure to show goes through the dismissal path, so the save still
 * happens without the ad.
 */
package app.synonex.ui;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.pritetra.fakevideocall.livecamera.randomcall.openAd.MyApplication;

import database.ContactsDbHelper;
import model.Contact;

/**
 * Repeats the validation and save of SaveCallClickListener for the case where that listener showed
 * an interstitial instead of saving, once the ad is dismissed or has failed to show.
 */
public final class SaveAfterAdCallback extends com.google.android.gms.ads.FullScreenContentCallback {

    public final CallSetupFragment.AdCallbacks owner;

    public SaveAfterAdCallback(final CallSetupFragment.AdCallbacks owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The next ad is loaded first, so a later save can show one. Until it arrives
        // interstitialAd stays null and saves go straight to the database.
        owner.fragment.loadInterstitialAd();
        // This clears the flag SaveCallClickListener set just before showing the ad.
        MyApplication.skipNextAd = false;
        final var name = String.valueOf(owner.fragment.nameInput.getText());
        final var number = String.valueOf(owner.fragment.numberInput.getText());
        if (owner.fragment.selectedUri != null) {
            if (name.isEmpty()) {
                owner.fragment.nameInput.setError("enter name");
            } else if (number.isEmpty()) {
                owner.fragment.numberInput.setError("enter number");
            } else if (owner.fragment.selectedDelay == null || owner.fragment.selectedDelay.isEmpty()) {
                Toast.makeText(owner.fragment.rootView.getContext(), "Select time", Toast.LENGTH_SHORT).show();
            } else if (owner.fragment.selectedVideoPath == null || owner.fragment.selectedVideoPath.isEmpty()) {
                Toast.makeText(owner.fragment.rootView.getContext(), "Select video", Toast.LENGTH_SHORT).show();
            } else {
                owner.fragment.callDatabase = new ContactsDbHelper(owner.fragment.rootView.getContext());
                // The id is Long.MAX_VALUE minus the current time in ms. At 1000 ms it would be
                // 9223372036854774807, and later saves get smaller ids.
                owner.fragment.pendingCall = new Contact(Long.MAX_VALUE -  System.currentTimeMillis(), owner.fragment.savedImagePath, name, number, owner.fragment.selectedDelay, owner.fragment.selectedVideoPath);
                owner.fragment.callDatabase.addContact(owner.fragment.pendingCall);
                Toast.makeText(owner.fragment.rootView.getContext(), "data saved", Toast.LENGTH_SHORT).show();
                // The cleared URI means the next save requires a new image pick.
                CallSetupFragment.resetForm(owner.fragment);
            }
        } else {
            Toast.makeText(owner.fragment.rootView.getContext(), "Please select image", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("myCode", "The ad failed to show.");
        // Nulling the failed ad keeps it from being shown again. The dismissal path below still
        // reloads and saves.
        owner.fragment.interstitialAd = null;
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // An interstitial is shown only once, so the field is cleared here, and the save waits for
        // the dismissal callback.
        owner.fragment.interstitialAd = null;
        Log.d("myCode", "The ad was shown.");
    }

}
