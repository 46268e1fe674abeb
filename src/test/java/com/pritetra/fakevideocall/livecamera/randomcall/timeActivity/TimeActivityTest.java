/*
 * Robolectric tests of TimeActivity. With overlay permission, the activity starts RingingService
 * in the foreground, counts down the seconds stored in shared preferences, and then opens
 * RingingActivity in a new task. Cancel stops the service and finishes the activity. Without the
 * permission, it asks for it, either through the overlay settings screen or, on Xiaomi, through a
 * dialog that opens the MIUI permission editor. Each test seeds the preferences and the overlay
 * state through start() before the activity is built.
 */
package com.pritetra.fakevideocall.livecamera.randomcall.timeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.pritetra.fakevideocall.livecamera.randomcall.R;
import com.pritetra.fakevideocall.livecamera.randomcall.ringingActivity.RingingActivity;
import com.pritetra.fakevideocall.livecamera.randomcall.services_all.RingingService;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TimeActivityTest {
    final Application app = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        // Build.MANUFACTURER is a static field that outlives a single test, and the Xiaomi test
        // changes it. Putting it back here keeps later tests on the non-Xiaomi path.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "robolectric");
    }

    private TimeActivity start(boolean overlays) {
        // commit() writes synchronously, so the values are stored before setup() builds the
        // activity. "3000" yields the three ticks 3, 2, 1 that the countdown test expects. The
        // image path names a bundled drawable, so girlImage gets a drawable.
        app.getSharedPreferences("ContactsData", 0).edit().putString("sec", "3000")
                .putString("imgPath", "android.resource://" + app.getPackageName() + "/" + R.drawable.img_emma).commit();
        // This must be set before setup(), because the activity checks the permission while
        // starting. With false it opens the settings instead of starting the service.
        ShadowSettings.setCanDrawOverlays(overlays);
        return Robolectric.buildActivity(TimeActivity.class).setup().get();
    }

    /** Starts the service the activity asked for, as the phone would. */
    private ServiceController<RingingService> startService() {
        // Robolectric only records this intent and never runs the service. So the service is built
        // from the same intent, and onStartCommand is driven with flags 0 and start id 1.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(RingingService.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildService(RingingService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void countsDownTheSecondsThenOpensTheRingingScreen() {
        TimeActivity activity = start(true);
        assertNotNull(activity.girlImage.getDrawable());
        // A foreground notification is only recorded if the service called startForeground, and it
        // must carry a small icon.
        assertNotNull(shadowOf(startService().get()).getLastForegroundNotification().getSmallIcon());
        // Idling without delay runs what is due now and shows the current count. Advancing one
        // second lets the next tick run. So the screen shows 3, then 2, then 1, and only after the
        // third second does RingingActivity start.
        for (String left : new String[]{"3", "2", "1"}) {
            ShadowLooper.idleMainLooper();
            assertEquals(left, activity.timeText.getText().toString());
            assertNull(shadowOf(app).getNextStartedActivity());
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        Intent ringing = shadowOf(app).getNextStartedActivity();
        assertEquals(RingingActivity.class.getName(), ringing.getComponent().getClassName());
        assertTrue((ringing.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(RingingService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void cancelStopsTheServiceAndClosesTheScreen() {
        TimeActivity activity = start(true);
        ServiceController<RingingService> service = startService();
        // One tick passes before cancel, so the countdown is mid-way.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.cancelButton.performClick();
        assertEquals(RingingService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // destroy() runs onDestroy, as the system would after the stopService call asserted just
        // above.
        service.destroy();
        assertTrue(activity.isFinishing());
        assertEquals("0", activity.timeText.getText().toString());
        // This is well past the two seconds that were left. No ringing screen proves that cancel
        // stopped the countdown.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void onceOverlaysAreAllowedInTheSettingsTheCountdownStarts() {
        TimeActivity activity = start(false);
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        // Both results are RESULT_CANCELED, so the activity rechecks the permission itself. The
        // first return, still without permission, starts nothing, and the second, with permission,
        // starts the service.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(app).getNextStartedService());
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        startService();
    }

    @Test
    public void withoutOverlaysTheOverlaySettingsOpenThroughADialogOnXiaomi() {
        TimeActivity activity = start(false);
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(20, settings.requestCode);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.intent.getAction());
        assertEquals("package:" + app.getPackageName(), settings.intent.getDataString());

        // The activity is rebuilt with Xiaomi as the manufacturer. The overlay settings are then
        // not opened directly, and a dialog asks first.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Xiaomi");
        activity = start(false);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please Enable the additional permissions", shadowOf(dialog).getTitle());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The framework dialog delivers button clicks through a posted message, so the looper must
        // run before the editor intent is recorded.
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult editor = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(20, editor.requestCode);
        assertEquals("com.miui.permcenter.permissions.PermissionsEditorActivity", editor.intent.getComponent().getClassName());
        assertEquals(app.getPackageName(), editor.intent.getStringExtra("extra_pkgname"));
        assertNull(shadowOf(app).getNextStartedService());
    }
}
