/*
 * Drives MainActivity through Robolectric: the toolbar drawer toggle, the four menu rows and their
 * intents, the exit confirmation on back, the native ad headline, and the buttons that open other
 * screens. Ad behaviour is steered by the static AdError.failLoads and failShows switches, which
 * are set back to false after every test. start and checkRows are public, so other test classes
 * can use them; next reads the latest intent an activity started.
 */
package com.pritetra.fakevideocall.livecamera.randomcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;

import com.pritetra.fakevideocall.livecamera.randomcall.openAd.MyApplication;
import com.pritetra.fakevideocall.livecamera.randomcall.screen.AboutUsActivity;
import com.pritetra.fakevideocall.livecamera.randomcall.screen.AddContactActivity;
import com.pritetra.fakevideocall.livecamera.randomcall.screen.CallThemeActivity;
import com.pritetra.fakevideocall.livecamera.randomcall.screen.VideoCallActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void reset() {
        // The switches are static, so leaving one set would make ads fail in later tests.
        AdError.failLoads = false;
        AdError.failShows = false;
    }

    public static <T extends Activity> T start(Class<T> type) {
        // setup moves the activity through creation to the resumed state; idling the main looper
        // then runs any work it posted.
        T activity = Robolectric.buildActivity(type).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static String next(Activity activity) {
        // Each call consumes one started intent. An explicit intent is named by its target class;
        // an implicit one is shown as its action, data and text extra joined by spaces, with null
        // printed for any missing part.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getClassName()
                : intent.getAction() + " " + intent.getData() + " " + intent.getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Clicks the four menu rows, then the rate row again with no store app installed. */
    public static void checkRows(Activity activity, ViewGroup recycler, String policy) {
        // The menu rows sit in the recycler's first child.
        ViewGroup rows = (ViewGroup) recycler.getChildAt(0);
        String listing = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        String[] labels = {"Privacy Policy", "More Apps", "Rate Us", "Share"};
        String[] started = {"android.intent.action.VIEW " + policy + " null",
                "android.intent.action.VIEW https://play.google.com/store/apps/developer?id=Sample+Studio null",
                "android.intent.action.VIEW market://details?id=" + activity.getPackageName() + " null",
                "android.intent.action.SEND null Check out the App at: " + listing};
        // Each row is clicked in order and must start the matching entry of started; the share
        // text is built from this package's store listing URL.
        assertEquals(4, rows.getChildCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(labels[i], ((TextView) rows.getChildAt(i)).getText().toString());
            rows.getChildAt(i).performClick();
            assertEquals(started[i], next(activity));
        }
        // From here on, an intent starts only if some activity resolves it. Only the web listing
        // is registered, so the rate row's market intent fails and the row falls back to opening
        // the listing.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(listing)), new ResolveInfo());
        rows.getChildAt(2).performClick();
        assertEquals("android.intent.action.VIEW " + listing + " null", next(activity));
    }

    static void toggle(MainActivity activity) {
        // Clicks every ImageButton in the toolbar, which reaches the navigation icon that toggles
        // the drawer.
        for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
            if (activity.toolbar.getChildAt(i) instanceof ImageButton) activity.toolbar.getChildAt(i).performClick();
        }
    }

    @Test
    public void toolbarButtonOpensAndClosesTheDrawerAndBackClosesItFirst() {
        MainActivity activity = start(MainActivity.class);
        View drawer = activity.findViewById(R.id.navigation_main);
        assertEquals(View.GONE, drawer.getVisibility());
        toggle(activity);
        assertEquals(View.VISIBLE, drawer.getVisibility());
        toggle(activity);
        assertEquals(View.GONE, drawer.getVisibility());
        // The drawer is opened once more so back has an open drawer to close; back closes it and
        // shows no exit dialog.
        toggle(activity);
        activity.onBackPressed();
        assertEquals(View.GONE, drawer.getVisibility());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void menuRowsStartTheirIntents() {
        MainActivity activity = start(MainActivity.class);
        checkRows(activity, activity.recyclerView, "https://apps-blog.example/");
    }

    @Test
    public void backAsksBeforeClosingTheScreen() {
        MainActivity activity = start(MainActivity.class);
        // Back with the drawer shut shows the confirmation dialog: "no" dismisses it and keeps the
        // activity, while "yes" finishes it.
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nativeAdShowsWithTheStoredIdOrTheKeyName() {
        MainActivity activity = start(MainActivity.class);
        // With no id stored under "native_dialog", the key name itself is used as the ad unit, and
        // the headline shows it.
        assertEquals("native_dialog", ((TextView) activity.findViewById(R.id.ad_headline)).getText().toString());
        // commit writes synchronously, so the second activity built below already reads the stored
        // id.
        activity.getSharedPreferences("Firebase_id", 0).edit().putString("native_dialog", "id-dialog").commit();
        activity = start(MainActivity.class);
        View slot = activity.findViewById(R.id.fl_adplaceholder);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertEquals("id-dialog", ((TextView) slot.findViewById(R.id.ad_headline)).getText().toString());
    }

    @Test
    public void videoCallButtonShowsTheAdThenOpensTheCallList() {
        MainActivity activity = start(MainActivity.class);
        InterstitialAd first = activity.interstitialAd;
        assertEquals("interstitialAd_main", first.adUnitId);
        activity.videoCallButton.performClick();
        assertTrue(MyApplication.skipNextAd);
        // The click only starts showing the ad and sets skipNextAd; the call list opens once the
        // looper runs the ad's callbacks.
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        assertEquals(VideoCallActivity.class.getName(), next(activity));
        assertFalse(MyApplication.skipNextAd);
        // After the ad has been shown, a new interstitial object replaces it.
        assertNotNull(activity.interstitialAd);
        assertNotSame(first, activity.interstitialAd);
    }

    @Test
    public void videoCallButtonOpensTheCallListWhenTheAdFailsToShow() {
        MainActivity activity = start(MainActivity.class);
        // Set after start, so the ad loads but fails when shown; the call list still opens and
        // skipNextAd is cleared.
        AdError.failShows = true;
        activity.videoCallButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(VideoCallActivity.class.getName(), next(activity));
        assertFalse(MyApplication.skipNextAd);
    }

    @Test
    public void videoCallButtonOpensTheCallListAtOnceWithNoAd() {
        // Set before start, so no ad ever loads, and the click opens the call list with no looper
        // idling.
        AdError.failLoads = true;
        MainActivity activity = start(MainActivity.class);
        assertNull(activity.interstitialAd);
        activity.videoCallButton.performClick();
        assertEquals(VideoCallActivity.class.getName(), next(activity));
    }

    @Test
    public void themeContactAndAboutButtonsOpenTheirScreens() {
        MainActivity activity = start(MainActivity.class);
        // Each of these buttons starts its screen directly, since next is read without idling.
        activity.themeButton.performClick();
        assertEquals(CallThemeActivity.class.getName(), next(activity));
        activity.newContactButton.performClick();
        assertEquals(AddContactActivity.class.getName(), next(activity));
        activity.findViewById(R.id.aboutUs_btn).performClick();
        assertEquals(AboutUsActivity.class.getName(), next(activity));
    }
}
