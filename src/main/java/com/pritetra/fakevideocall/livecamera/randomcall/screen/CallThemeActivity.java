/*
 * Hosts ThemeFragment in the frameLayout_theme container and loads a native ad for the screen.
 * onCreate sets the layout before the fragment swap, since the swap needs that container. It
 * clears the shared MyApplication.skipNextAd flag, commits the swap, then starts the ad load. The
 * ad ID is read from the Firebase_id preferences under native_themeFragment and falls back to that
 * key name.
 */
package com.pritetra.fakevideocall.livecamera.randomcall.screen;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import b3.d_2;
import com.google.android.gms.ads.AdRequest;

import app.ui.NativeAdHolder;
import app.synonex.ui.ThemeFragment;
import app.ui.nativead.CallThemeNativeAdListener;

import com.pritetra.fakevideocall.livecamera.randomcall.R;
import com.pritetra.fakevideocall.livecamera.randomcall.openAd.MyApplication;

import androidx.appcompat.app.AppCompatActivity;

import i4.qs;
import adsinternal.AdLog;

import com.google.android.gms.ads.nativead.NativeAd;

public class CallThemeActivity extends AppCompatActivity {
    public NativeAd nativeAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_theme);

        MyApplication.skipNextAd = false;

        FragmentManager manager = getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(manager);
        // No back stack entry is added, so back closes the activity instead of removing the
        // fragment.
        transaction.replace(R.id.frameLayout_theme, new ThemeFragment());
        transaction.commit();

        setupNativeAd();
    }

    // Loads the native ad shown on this screen
    private void setupNativeAd() {
        SharedPreferences sharedPreferences = getSharedPreferences("Firebase_id", 0);

        String ID = sharedPreferences.getString("native_themeFragment", "native_themeFragment");

        d_2.a_2 builder = new d_2.a_2(this, ID);

        builder.b(new CallThemeNativeAdListener(this));
        builder.a();

        try {
            // A RemoteException is only logged, so the loader is still built and the request still
            // sent.
            builder.b.W2(new qs(4, false, -1, false, 1, null, false, 0));
        } catch (RemoteException e) {
            AdLog.warn("Failed to specify native ad options", e);
        }

        // NativeAdHolder is built without a reference to this screen, unlike the native ad
        // listener given this above.
        builder.c(new NativeAdHolder());

        d_2 adLoader = builder.a();

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);
        adLoader.a(adRequest);
    }
}
