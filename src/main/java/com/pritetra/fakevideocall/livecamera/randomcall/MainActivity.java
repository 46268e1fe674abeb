/*
 * Builds the home screen and links it to the ad flow. onCreate starts a native ad load with the
 * dialog unit id and colours the status bar. It wires the toolbar and drawer toggle, fills the
 * four-row menu whose taps return to onMenuItemClick, starts the first interstitial load and
 * attaches the button listeners. The interstitialAd field is shared with FullScreenAdCallback,
 * which clears it once the ad has been shown and calls loadInterstitialAd again after a dismissal.
 * Ad unit ids are read from the "Firebase_id" preferences that SplashActivity fills, and each key
 * name is used as the id when nothing has been stored.
 */
package com.pritetra.fakevideocall.livecamera.randomcall;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;

import b3.d_2;

import com.pritetra.fakevideocall.livecamera.randomcall.openAd.MyApplication;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.navigation.NavigationView;

import androidx.appcompat.app.AppCompatActivity;

import app.contacts.MenuAdapter;

import listeners.MenuListener;

import app.ui.CloseActivityListener;
import app.ui.DismissDialogListener;
import app.ui.NativeAdHolder;
import app.ui.NativeAdRenderer;
import app.ui.OpenAboutUsListener;
import app.ui.OpenAddContactListener;
import app.ui.OpenCallThemeListener;
import app.ui.StartCallListener;
import app.ui.ToggleListener;

import i4.qs;
import adsinternal.AdLog;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

import androidx.core.view.ViewCompat;

/**
 * Home screen with the drawer menu, the call, theme and contact buttons, and an exit dialog. Menu
 * taps come back through onMenuItemClick.
 */
public class MainActivity extends AppCompatActivity implements MenuListener {
    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public MenuAdapter menuAdapter;
    public ArrayList<String> menuItems;
    public Intent shareIntent;
    public ImageView newContactButton;
    public ImageView videoCallButton;
    public ImageView themeButton;
    /**
     * FullScreenAdCallback.onAdDismissedFullScreenContent opens VideoCallActivity only when this
     * equals 1.
     */
    public int videoCallMode;
    /**
     * Null until a load succeeds, after a failed load, and again once
     * FullScreenAdCallback.onAdShowedFullScreenContent has run. Readers must check for null.
     */
    public InterstitialAd interstitialAd;
    /**
     * Passed as the mode to getSharedPreferences, where 0 is the private mode.
     */
    public static final int initialFlag = 0;
    /**
     * Holds the page opened by menu entry 0 or 1. Each tap overwrites it.
     */
    public Uri pendingUri;
    public NativeAd adConfig;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Load a native ad with the "native_dialog" unit id
        d_2.a_2 adRequestConfig = new d_2.a_2(this, getSharedPreferences("Firebase_id", initialFlag).getString("native_dialog", "native_dialog"));
        adRequestConfig.b(new NativeAdRenderer(this));
        adRequestConfig.a();
        try {
            // A RemoteException from this call is only logged, and the native ad request below is
            // still sent.
            adRequestConfig.b.W2(new qs(4, false, -1, false, 1, null, false, 0));
        } catch (RemoteException exception) {
            AdLog.warn("Failed to specify native ad options", exception);
        }
        adRequestConfig.c(new NativeAdHolder());
        adRequestConfig.a().a(new AdRequest(new AdRequest.Builder()));

        // Resets the flag that SplashActivity.onCreate set to true.
        MyApplication.skipNextAd = false;
        Window window = getWindow();
        // Translucency must be cleared and system-bar background drawing enabled, or
        // setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.app_theme_color));
        recyclerView = findViewById(R.id.recyclerView_nav);
        NavigationView navigationView = findViewById(R.id.navigation_main);
        drawerLayout = findViewById(R.id.drawer_right);
        toolbar = findViewById(R.id.toolbar_main);
        getDelegate().setSupportActionBar(toolbar);
        getSupportActionBar().s();
        // Forces left-to-right on the toolbar, so the navigation icon keeps its side under
        // right-to-left locales.
        ViewCompat.Api17Impl.setLayoutDirection(toolbar, View.LAYOUT_DIRECTION_LTR);
        drawerLayout = findViewById(R.id.drawer_right);
        // The toggle is added to the drawer's listener list by hand so that it receives slide
        // events.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar);
        // mListeners can be null before the first listener is added, so it is created here.
        if (drawerLayout.mListeners == null) {
            drawerLayout.mListeners = new ArrayList<>();
        }
        drawerLayout.mListeners.add(toggle);
        // Matches the indicator to the drawer's current state. Position 1.0 draws the open (arrow)
        // form and 0 draws the closed form.
        toggle.setPosition(toggle.mDrawerLayout.isDrawerOpen(Gravity.START) ? 1.0f : 0);
        DrawerArrowDrawable toggleDrawable = toggle.mSlider;
        // The description names the action the next tap performs: close when the drawer is open,
        // open when it is closed.
        int contentDescRes = toggle.mDrawerLayout.isDrawerOpen(Gravity.START) ? toggle.mCloseDrawerContentDescRes : toggle.mOpenDrawerContentDescRes;
        // mWarnedForDisplayHomeAsUp is set after the first warning, so the message is logged at most
        // once per toggle.
        if (!toggle.mWarnedForDisplayHomeAsUp && !toggle.mActivityImpl.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.mWarnedForDisplayHomeAsUp = true;
        }
        toggle.mActivityImpl.setActionBarUpIndicator(toggleDrawable, contentDescRes);
        getSupportActionBar().q();
        getSupportActionBar().m(true);
        getSupportActionBar().o();
        // Taps on the toolbar's navigation icon go to ToggleListener, not straight to the toggle.
        toolbar.setNavigationOnClickListener(new ToggleListener(this));
        // The order here fixes the indexes in onMenuItemClick: 0 policy, 1 more, 2 rate, 3 share.
        // Reordering these lines requires reordering the switch.
        menuItems = new ArrayList<>();
        menuItems.add(getResources().getString(R.string.policy));
        menuItems.add(getResources().getString(R.string.more));
        menuItems.add(getResources().getString(R.string.rate));
        menuItems.add(getResources().getString(R.string.share));
        menuAdapter = new MenuAdapter(menuItems, this::onMenuItemClick);//Create an instance of the adapter
        recyclerView.setLayoutManager(new LinearLayoutManager(1));//Lay out the items in a vertical list
        recyclerView.setAdapter(menuAdapter);//Link both the RecyclerView, and the adapter

        // Starts the first interstitial load during start-up, so an ad may be ready before it is
        // first needed.
        loadInterstitialAd();
        videoCallButton = findViewById(R.id.videoCall_btn);
        themeButton = findViewById(R.id.theme_btn);
        newContactButton = findViewById(R.id.newContact_btn);
        videoCallButton.setOnClickListener(new StartCallListener(this));
        themeButton.setOnClickListener(new OpenCallThemeListener(this));
        newContactButton.setOnClickListener(new OpenAddContactListener(this));
        findViewById(R.id.aboutUs_btn).setOnClickListener(new OpenAboutUsListener(this));
    }

    /**
     * Called at start-up and again from FullScreenAdCallback.onAdDismissedFullScreenContent, so a
     * used ad is replaced by a fresh one. Falls back to the key name as the id when no id has
     * been stored.
     */
    public final void loadInterstitialAd() {
        // Reads the same preferences file and key that SplashActivity writes after fetching ids
        // from the database.
        SharedPreferences sharedPreferences = getSharedPreferences("Firebase_id", initialFlag);
        String key = sharedPreferences.getString("interstitialAd_main", "interstitialAd_main");
        // Loading is asynchronous. interstitialAd keeps its previous value until one of the
        // callbacks below runs.
        InterstitialAd.load(this, key, new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
            @Override
            public final void onAdFailedToLoad(AdError adError) {
                Log.d("myCode", adError.message);
                // Clearing on failure keeps null meaning that no ad is ready.
                MainActivity.this.interstitialAd = null;
            }

            @Override
            public final void onAdLoaded(InterstitialAd loadedAd) {

                MainActivity.this.interstitialAd = loadedAd;
                Log.d("myCode", "onAdLoaded");
                // Attaching the callback to each newly loaded ad sends its show and dismiss events
                // back to this activity, and the dismissal path then calls this method again.
                MainActivity.this.interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(MainActivity.this));
            }
        });
    }

    @Override
    public final void onBackPressed() {
        // While the drawer is open, Back only closes it. The exit dialog appears only when the
        // drawer is already closed.
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) drawerLayout.closeDrawer(Gravity.LEFT); // the drawer's side
        else {

            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            View view = getLayoutInflater().inflate(R.layout.dialog_layout, null);
            builder.setView(view);
            Button btn_no = view.findViewById(R.id.btn_no);
            Button btn_yes = view.findViewById(R.id.btn_yes);

            AlertDialog dialog = builder.create();
            btn_no.setOnClickListener(new DismissDialogListener(dialog));
            btn_yes.setOnClickListener(new CloseActivityListener(this));

            // Because the dialog is not cancelable, Back and outside touches leave it open, so one
            // of its two buttons must be used.
            dialog.setCancelable(false);
            dialog.show();
            // The window background is made transparent after show(), so only the inflated
            // layout's own background is drawn.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
    }

    @Override
    public final void onMenuItemClick(int i) {
        // i is the tapped row's position in menuItems. Any value outside 0 to 3 does nothing.
        switch (i) {
            case 0:
                // Entries 0 and 1 open a web page in whatever app handles ACTION_VIEW for that
                // link.
                pendingUri = Uri.parse("https://apps-blog.example/");
                shareIntent = new Intent(Intent.ACTION_VIEW, pendingUri);
                startActivity(shareIntent);
                break;
            case 1:
                pendingUri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio");
                shareIntent = new Intent(Intent.ACTION_VIEW, pendingUri);
                startActivity(shareIntent);
                break;
            case 2:
                // Rate first tries the store app through the market scheme. If no activity handles
                // it, the catch opens the store's web page for the same package. For package a.b,
                // both links end in details?id=a.b.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException exception) {
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;
            case 3:
                // Share sends a plain-text message with this package's store link through
                // ACTION_SEND, and the user picks the target app.
                String appLink = getApplicationContext().getPackageName();
                shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out the App at: https://play.google.com/store/apps/details?id=" + appLink);
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
        }
    }
}
