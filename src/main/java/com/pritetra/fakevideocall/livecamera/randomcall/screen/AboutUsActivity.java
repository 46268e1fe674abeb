/*
 * Shows a four-entry menu and loads a native ad for this screen. The entries come from string
 * resources in the same order that onMenuItemClick switches on, and the adapter reports taps back
 * to that method by position. Position 0 opens a web page, 1 a developer listing, 2 this app's
 * store listing and 3 a share sheet with a link to the app. onCreate clears the shared
 * MyApplication.skipNextAd flag, sets up the list, then starts the ad load.
 */
package com.pritetra.fakevideocall.livecamera.randomcall.screen;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b3.d_2;
import com.google.android.gms.ads.AdRequest;

import app.contacts.MenuAdapter;
import listeners.MenuListener;
import app.ui.nativead.AboutUsAdListener;
import app.ui.nativead.AboutUsNativeAdListener;

import com.pritetra.fakevideocall.livecamera.randomcall.R;
import com.pritetra.fakevideocall.livecamera.randomcall.openAd.MyApplication;

import androidx.appcompat.app.AppCompatActivity;

import i4.qs;
import adsinternal.AdLog;

import java.util.ArrayList;

import com.google.android.gms.ads.nativead.NativeAd;

public class AboutUsActivity extends AppCompatActivity implements MenuListener {
    public RecyclerView recyclerView;
    public MenuAdapter menuAdapter;
    /**
     * Raw list of the four menu labels; its index order is the position contract with
     * onMenuItemClick.
     */
    public ArrayList menuItems;
    /**
     * Reused by cases 0, 1 and 3, and each tap overwrites them.
     */
    public Uri webUri;
    public Intent shareIntent;
    public NativeAd nativeAd;

    @Override
    public final void onMenuItemClick(int position) {
        // Positions outside 0 to 3 match no case and do nothing.
        switch (position) {
            case 0:
                webUri = Uri.parse("https://privacy-policy.example/");
                shareIntent = new Intent(Intent.ACTION_VIEW, webUri);
                startActivity(shareIntent);
                break;
            case 1:
                webUri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio");
                shareIntent = new Intent(Intent.ACTION_VIEW, webUri);
                startActivity(shareIntent);
                break;
            case 2:
                // The market: scheme needs an app that handles it; without one, startActivity
                // throws ActivityNotFoundException and the same listing opens as an https page
                // instead.
                try {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(storeIntent);
                }
                break;
            case 3:
                String appPackageName = getApplicationContext().getPackageName();
                shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // For example, for package com.example.app the shared text ends with
                // details?id=com.example.app.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out the App at: https://play.google.com/store/apps/details?id=" + appPackageName);
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        // The flag is static, so clearing it here changes what every other reader of
        // MyApplication.skipNextAd sees.
        MyApplication.skipNextAd = false;

        initializeViews();
        setupRecyclerView();
        setupNativeAd();
    }

    private void initializeViews() {
        recyclerView = findViewById(R.id.recyclerView);

        menuItems = new ArrayList<>();
        // Order must match onMenuItemClick: policy at 0, more at 1, rate at 2, share at 3.
        menuItems.add(getResources().getString(R.string.policy));
        menuItems.add(getResources().getString(R.string.more));
        menuItems.add(getResources().getString(R.string.rate));
        menuItems.add(getResources().getString(R.string.share));

        // The method reference passes this screen's handler to the adapter, so taps arrive here by
        // position.
        menuAdapter = new MenuAdapter(menuItems, this::onMenuItemClick);
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        recyclerView.setAdapter(menuAdapter);
    }

    // Loads the native ad shown on this screen
    private void setupNativeAd() {
        SharedPreferences sharedPreferences = getSharedPreferences("Firebase_id", 0);

        // A missing value falls back to the key name itself.
        String ID = sharedPreferences.getString("native_timeActivity", "native_timeActivity");

        d_2.a_2 builder = new d_2.a_2(this, ID);

        builder.b(new AboutUsNativeAdListener(this));
        builder.a();

        // A RemoteException here is only logged, and the builder still goes on to build the loader
        // and send the request below.
        try {
            builder.b.W2(new qs(4, false, -1, false, 1, null, false, 0));
        } catch (RemoteException e) {
            AdLog.warn("Failed to specify native ad options", e);
        }

        builder.c(new AboutUsAdListener());

        d_2 adLoader = builder.a();

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // The request carries nothing beyond what a new builder holds.
        AdRequest adRequest = new AdRequest(requestBuilder);
        adLoader.a(adRequest);
    }
}
