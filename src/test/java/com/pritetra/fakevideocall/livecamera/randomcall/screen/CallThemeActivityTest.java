/*
 * Tests the theme screen. ThemeFragment inside CallThemeActivity shows four theme layouts and
 * marks the chosen one white, with the rest in the app theme colour. It saves the chosen theme to
 * the Settings preferences only once the interstitial is dealt with, and it shows a native ad
 * whose headline is the id stored under native_themeFragment. The position of each name in THEMES
 * must match the order of the layouts returned by open, because assertMarked pairs them by index.
 */
package com.pritetra.fakevideocall.livecamera.randomcall.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import app.synonex.ui.ThemeFragment;
import com.pritetra.fakevideocall.livecamera.randomcall.R;
import com.pritetra.fakevideocall.livecamera.randomcall.openAd.MyApplication;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CallThemeActivityTest {
    /**
     * Theme strings in the same order as the layouts returned by open.
     */
    static final String[] THEMES = {"Whatsapp", "Line", "Messenger", "Android"};

    CallThemeActivity activity;
    ThemeFragment themes;

    /**
     * The AdError flags are static, so they are reset after each test.
     */
    @After
    public void reset() {
        AdError.failLoads = false;
        AdError.failShows = false;
    }

    private SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    /**
     * Builds the activity, runs the work posted during setup, then returns the fragment's four
     * layouts in THEMES order.
     */
    private View[] open() {
        activity = Robolectric.buildActivity(CallThemeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        themes = (ThemeFragment) activity.getFragmentManager().findFragmentById(R.id.frameLayout_theme);
        return new View[]{themes.whatsappLayout, themes.lineLayout, themes.messengerLayout, themes.androidLayout};
    }

    /** Checks that only the layout at index marked is white, the others in the theme colour. */
    private void assertMarked(View[] layouts, int marked) {
        for (int i = 0; i < layouts.length; i++) {
            // For example, with marked 1 the second layout must be white and the other three the
            // theme colour; a mismatch names the theme in the failure message.
            int colour = activity.getColor(i == marked ? R.color.white : R.color.app_theme_color);
            assertEquals(THEMES[i], colour, ((ColorDrawable) layouts[i].getBackground()).getColor());
        }
    }

    @Test
    public void theSavedThemeIsMarkedOnOpening() {
        for (int t = 0; t < THEMES.length; t++) {
            // Each saved theme is written before a new activity is opened, so that activity reads
            // it during setup.
            prefs("Settings").edit().putString("setting", THEMES[t]).commit();
            assertMarked(open(), t);
        }
    }

    @Test
    public void withNoSavedThemeMessengerIsMarkedBlue() {
        View[] layouts = open();
        // With no saved theme, the layout at index 2 is blue rather than the white a saved choice
        // gets.
        assertEquals(activity.getColor(R.color.blue), ((ColorDrawable) layouts[2].getBackground()).getColor());
    }

    @Test
    public void aTappedThemeIsMarkedAndSavedAfterTheInterstitial() {
        View[] layouts = open();
        for (int t = 0; t < THEMES.length; t++) {
            layouts[t].performClick();
            // Each tap moves the white mark to the tapped layout alone.
            assertMarked(layouts, t);
        }
        themes.saveButton.performClick();
        // The click alone saves nothing; the theme is written only after the looper runs the
        // interstitial flow.
        assertNull(prefs("Settings").getString("setting", null));
        ShadowLooper.idleMainLooper();
        // The last tapped layout, index 3, is the one saved.
        assertEquals("Android", prefs("Settings").getString("setting", null));
        assertEquals("Setting saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAdThatFailsToShowStillSavesAndIsReplaced() {
        View[] layouts = open();
        // The current interstitial is kept so it can be compared with the one loaded after the
        // failed show.
        InterstitialAd failed = themes.interstitialAd;
        AdError.failShows = true;
        layouts[3].performClick();
        themes.saveButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Android", prefs("Settings").getString("setting", null));
        // The static skipNextAd flag is expected back at false, and a new interstitial object must
        // have been loaded.
        assertFalse(MyApplication.skipNextAd);
        assertNotSame(failed, themes.interstitialAd);
    }

    @Test
    public void saveAsksForAChoiceAndWithoutAnAdSavesAtOnce() {
        // With loads failing there is no interstitial, so the choice is saved during the click
        // without running the looper.
        AdError.failLoads = true;
        View[] layouts = open();
        themes.saveButton.performClick();
        // Saving with no theme tapped only shows a toast.
        assertEquals("Please select Theme", ShadowToast.getTextOfLatestToast());
        layouts[1].performClick();
        themes.saveButton.performClick();
        assertEquals("Line", prefs("Settings").getString("setting", null));
        assertEquals("Setting saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theNativeAdShowsWithTheStoredId() {
        prefs("Firebase_id").edit().putString("native_themeFragment", "id-theme").commit();
        open();
        View ad = activity.findViewById(R.id.fl_adplaceholder);
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals("id-theme", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
    }
}
