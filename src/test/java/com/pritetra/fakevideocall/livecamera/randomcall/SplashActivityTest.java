/*
 * Tests SplashActivity: reading ad ids from a JSON database file into preferences, loading the
 * interstitial with those ids, and the two sliders. One slider opens the main screen after the ad;
 * the other asks before exiting. The database location is passed through a system property and the
 * ad switches are static, so both are cleared after each test.
 */
package com.pritetra.fakevideocall.livecamera.randomcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.google.android.gms.ads.AdError;

import com.ncorti.slidetoact.SlideToActView;
import com.pritetra.fakevideocall.livecamera.randomcall.openAd.MyApplication;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @After
    public void reset() {
        // Without the property the splash sees an empty database, which the empty-database test
        // relies on.
        System.clearProperty("firebase.database.file");
        AdError.failLoads = false;
        AdError.failShows = false;
    }

    /** Drags the slider's knob from its start to the end of the track. */
    static void slide(SlideToActView view) {
        // The press starts at x equal to half the height, a point at the left end of the track,
        // and moves straight to the right edge at the same height.
        float y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, y, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, view.getWidth(), y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, view.getWidth(), y, 0));
    }

    private SplashActivity startWithDatabase() throws Exception {
        StringBuilder ids = new StringBuilder();
        for (String key : new String[]{"interstitialAd_face", "interstitialAd_main", "native_addFragment",
                "native_contactFragment", "native_dialog", "native_splash", "native_themeFragment",
                "native_timeActivity", "open_app"}) {
            // Builds nine comma-separated entries of the form "key":"id-key", for example
            // "native_dialog":"id-native_dialog".
            ids.append(ids.length() == 0 ? "" : ",").append('"').append(key).append("\":\"id-").append(key).append('"');
        }
        File file = temp.newFile("db.json");
        // The ids are nested under Admob, then Real_Ids.
        Files.write(file.toPath(), ("{\"Admob\":{\"Real_Ids\":{" + ids + "}}}").getBytes());
        // Set before the activity is built, so the splash reads this file.
        System.setProperty("firebase.database.file", file.getPath());
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling runs the database read's callback, which stores the ids and loads the
        // interstitial.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void storesTheDatabaseIdsAndLoadsTheInterstitialWithThem() throws Exception {
        SplashActivity activity = startWithDatabase();
        SharedPreferences ids = activity.getSharedPreferences("Firebase_id", 0);
        assertEquals("id-native_dialog", ids.getString("native_dialog", null));
        assertEquals("id-open_app", ids.getString("open_app", null));
        // All nine keys are stored; none is merged or skipped.
        assertEquals(9, ids.getAll().size());
        assertEquals("id-interstitialAd_main", activity.interstitialAd.adUnitId);
    }

    @Test
    public void anEmptyDatabaseLeavesThePreferencesAlone() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Stored after setup but before idling, so the test shows that reading an empty database
        // neither overwrites nor clears existing ids.
        activity.getSharedPreferences("Firebase_id", 0).edit().putString("native_dialog", "kept").commit();
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.getSharedPreferences("Firebase_id", 0).getAll().size());
        // With no ids, no interstitial is loaded.
        assertNull(activity.interstitialAd);
    }

    @Test
    public void attendOpensTheMainScreenAfterTheAd() throws Exception {
        SplashActivity activity = startWithDatabase();
        slide(activity.slideAttendButton);
        // The slide shows the ad first; the main screen starts only once the looper runs the ad's
        // callbacks, and then the splash finishes.
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void attendOpensTheMainScreenWhenTheAdFailsToShow() throws Exception {
        SplashActivity activity = startWithDatabase();
        // Set after the ad has loaded, so only showing fails; the main screen still opens and
        // skipNextAd ends up false.
        AdError.failShows = true;
        slide(activity.slideAttendButton);
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(MyApplication.skipNextAd);
    }

    @Test
    public void attendOpensTheMainScreenAtOnceWhenLoadsFail() throws Exception {
        // With loads failing there is no ad, so sliding opens the main screen at once, with no
        // idling.
        AdError.failLoads = true;
        SplashActivity activity = startWithDatabase();
        slide(activity.slideAttendButton);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void endAndBackOpenTheExitDialog() {
        // Built without the database file, so no ad is involved.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SlideToActView end = activity.slideEndButton;
        slide(end);
        assertTrue(end.isCompleted);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());
        // After "no", the slider resets after a delay; ten seconds of looper time covers it,
        // leaving the knob back at 0 and ready to slide again.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(end.isCompleted);
        assertEquals(0, end.position);
        slide(end);
        assertTrue(end.isCompleted);

        // Back opens the same exit dialog, and "yes" finishes the splash.
        activity.onBackPressed();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_yes).performClick();
        assertTrue(activity.isFinishing());
    }
}
