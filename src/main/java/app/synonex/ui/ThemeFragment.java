/*
 * Builds the theme picker: four tappable rows, one per call theme, and a Save button. Each row
 * listener writes selectedTheme on this fragment and recolors the rows; SaveClickListener then
 * persists that value either directly or through AdShowCallback once an interstitial closes. The
 * row marked at startup comes from the stored "setting" preference. An interstitial is requested
 * when the view is created and again after each ad closes, and interstitialAd holds at most one
 * ready ad.
 */
package app.synonex.ui;

import static app.synonex.ui.BackgroundColors.setLayoutBackgroundColor;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;

import com.pritetra.fakevideocall.livecamera.randomcall.R;
import com.pritetra.fakevideocall.livecamera.randomcall.openAd.MyApplication;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class ThemeFragment extends androidx.fragment.app.Fragment  {

    public Button saveButton;
    /**
     * The row listeners paint the chosen row white and the other three app_theme_color.
     */
    public LinearLayout whatsappLayout, lineLayout, messengerLayout, androidLayout;

    /**
     * Ready ad, or null when none has loaded, loading failed, or the last one was shown;
     * SaveClickListener picks its save path from this.
     */
    public InterstitialAd interstitialAd;
    public View rootView;
    /**
     * Null until a row is tapped and not seeded from the stored setting, so Save right after
     * opening asks for a selection.
     */
    public String selectedTheme;

    public static final int initialSelection=0;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_theme, container, false);
        saveButton = rootView.findViewById(R.id.btn_save);
        whatsappLayout = rootView.findViewById(R.id.linear_whatsapp);
        lineLayout = rootView.findViewById(R.id.linear_line);
        messengerLayout = rootView.findViewById(R.id.linear_messenger);
        androidLayout = rootView.findViewById(R.id.linear_android);

        whatsappLayout.setOnClickListener(new WhatsappClickListener(this));

        // Reset here, as AdShowCallback.onAdDismissedFullScreenContent also does, before a new ad
        // is loaded.
        MyApplication.skipNextAd = false;
        loadInterstitialAd();

        lineLayout.setOnClickListener(new LineClickListener(this));

        messengerLayout.setOnClickListener(new MessengerClickListener(this));

        androidLayout.setOnClickListener(new AndroidClickListener(this));

        saveButton.setOnClickListener(new SaveClickListener(this));

        // Get setting from file
        String setting = getActivity().getSharedPreferences("Settings", 0).
                getString("setting", null);
        // A stored value outside the four cases leaves every row with the background the layout
        // gave it.
        if(setting!=null) {
            switch(setting) {
                case "Whatsapp":
                    // set background color of layout
                    setLayoutBackgroundColor(this, R.color.white, whatsappLayout);
                    setLayoutBackgroundColor(this, R.color.app_theme_color, lineLayout);
                    setLayoutBackgroundColor(this, R.color.app_theme_color, messengerLayout);
                    androidLayout.setBackgroundColor(getResources().getColor(R.color.app_theme_color));
                    break;
                case "Messenger":
                    // set background color of layout
                    setLayoutBackgroundColor(this, R.color.white, messengerLayout);
                    setLayoutBackgroundColor(this, R.color.app_theme_color, whatsappLayout);
                    setLayoutBackgroundColor(this, R.color.app_theme_color, lineLayout);
                    androidLayout.setBackgroundColor(getResources().getColor(R.color.app_theme_color));
                    break;
                case "Android":
                    // set background color of layout
                    setLayoutBackgroundColor(this, R.color.white, androidLayout);
                    setLayoutBackgroundColor(this, R.color.app_theme_color, whatsappLayout);
                    setLayoutBackgroundColor(this, R.color.app_theme_color, lineLayout);
                    messengerLayout.setBackgroundColor(getResources().getColor(R.color.app_theme_color));
                    break;
                case "Line":
                    // set background color of layout
                    setLayoutBackgroundColor(this, R.color.white, lineLayout);
                    setLayoutBackgroundColor(this, R.color.app_theme_color, whatsappLayout);
                    setLayoutBackgroundColor(this, R.color.app_theme_color, messengerLayout);
                    androidLayout.setBackgroundColor(getResources().getColor(R.color.app_theme_color));
                    break;
            }
        }else{
            // No stored setting yet: the "Messenger" row is marked in blue rather than white,
            // matching the default ContactsFragment writes when the key is missing.
            messengerLayout.setBackgroundColor(getResources().getColor(R.color.blue));
        }

        return rootView;
    }


    /**
     * Requests one interstitial using the ad unit id stored under "interstitialAd_face"; if that
     * key is missing, the key name itself is passed as the id. The result arrives asynchronously
     * in the callback below, which sets or clears interstitialAd.
     */
    public final void loadInterstitialAd() {
        // Called from onCreateView and from AdShowCallback, so the fragment must still be attached
        // for getContext to return a context.
        SharedPreferences prefs = getContext().getSharedPreferences("Firebase_id", 0);
        String videoAdId = prefs.getString("interstitialAd_face", "interstitialAd_face");
        String adUnitId = videoAdId;
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        InterstitialAd.load(getContext(),adUnitId, adRequest,
                new InterstitialAdLoadCallback() {

                    @Override
                    public final void onAdFailedToLoad(AdError loadAdError) {
                        // Handle the error
                        Log.d("myCode", loadAdError.message);
                        // With no ad, SaveClickListener saves straight away instead of waiting for
                        // one.
                        interstitialAd = null;
                    }

                    @Override
                    public final void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.d("myCode", "onAdLoaded");
                        // Attaches AdShowCallback; its onAdDismissedFullScreenContent performs the
                        // deferred save for this ad.
                        interstitialAd.setFullScreenContentCallback(new AdShowCallback(ThemeFragment.this));
                    }
                });


    }

}
