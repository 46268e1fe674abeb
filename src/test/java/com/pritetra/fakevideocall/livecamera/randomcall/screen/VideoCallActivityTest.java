/*
 * Tests VideoCallActivity. With permissions granted it stores a default theme and lists the
 * callers in a grid with a native ad row; a tap on a caller writes that caller to the ContactsData
 * preferences and opens TimeActivity. Without permissions it asks through Dexter, asks again after
 * a denial, and then opens the overlay permission settings for this package. For one manufacturer
 * value it shows a dialog that opens that maker's permission editor. Build.MANUFACTURER is changed
 * by reflection, so reset restores Robolectric's value.
 */
package com.pritetra.fakevideocall.livecamera.randomcall.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import app.synonex.ui.ContactsFragment;

import com.karumi.dexter.DexterActivity;
import com.pritetra.fakevideocall.livecamera.randomcall.R;
import com.pritetra.fakevideocall.livecamera.randomcall.timeActivity.TimeActivity;

import database.ContactsDbHelper;
import model.Contact;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VideoCallActivityTest {
    static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Prefix of android.resource URIs; appending a drawable or raw id to it names that resource.
     */
    final String RES = "android.resource://" + app.getPackageName() + "/";

    @After
    public void reset() {
        // Build.MANUFACTURER is a static field, so a changed value would otherwise carry into
        // later tests.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "robolectric");
    }

    private Activity start() {
        Activity activity = Robolectric.buildActivity(VideoCallActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Answers, as the user, the request that Dexter's activity puts to the system. */
    private void answerDexter(boolean grant) {
        // The next activity started through the application is Dexter's request, and that intent
        // is used to build Dexter's activity.
        Activity dexter = Robolectric.buildActivity(DexterActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        // 0 and -1 are the values of PERMISSION_GRANTED and PERMISSION_DENIED; on a grant the
        // shadow application also holds the permissions, so later checks find them.
        int result = grant ? 0 : -1;
        if (grant) shadowOf(app).grantPermissions(PERMISSIONS);
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result, result, result});
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listsTheCallersAroundTheAdRowAndATapOpensTheCountdown() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        // Overlay drawing is allowed as well, so the activity has nothing to ask and starts no
        // activity.
        ShadowSettings.setCanDrawOverlays(true);
        // One contact is stored in the database with a 3000 countdown, to appear at the start of
        // the list.
        new ContactsDbHelper(app).addContact(new Contact(1L, RES + R.drawable.img_jess, "Sam", "+15550100", "3000", "content://video"));
        Activity activity = start();
        // Opening the screen saves the default theme string when none is stored.
        assertEquals("Messenger", app.getSharedPreferences("Settings", 0).getString("setting", null));
        assertNull(shadowOf(app).getNextStartedActivity());

        ContactsFragment fragment = (ContactsFragment) activity.getFragmentManager().findFragmentById(R.id.frameLayout_video);
        // The list's first child holds the rows; each row's children are cells, and a cell without
        // a txt_name view is taken as the ad.
        ViewGroup rows = (ViewGroup) fragment.contactsList.getChildAt(0);
        StringBuilder grid = new StringBuilder();
        for (int r = 0; r < rows.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(r);
            grid.append('|');
            for (int c = 0; c < row.getChildCount(); c++) {
                TextView name = row.getChildAt(c).findViewById(R.id.txt_name);
                grid.append(name == null ? "ad " + fragment.contactsAdapter.nativeAd.getHeadline() : name.getText()).append(';');
            }
        }
        // Expected grid: the stored contact and one more caller in the first row, the ad alone in
        // the second, two callers in the third and one in the last; the ad cell shows the headline
        // native_contactFragment.
        assertEquals("|Sam;Emma;|ad native_contactFragment;|Jess;Grace;|Minah;", grid.toString());

        ((ViewGroup) rows.getChildAt(2)).getChildAt(1).performClick();
        SharedPreferences data = app.getSharedPreferences("ContactsData", 0);
        assertEquals(RES + R.drawable.img_grace, data.getString("imgPath", null));
        assertEquals("Grace", data.getString("name", null));
        assertEquals("5000", data.getString("sec", null));
        assertEquals(RES + R.raw.grace_video, data.getString("videoPath", null));
        // The tapped caller's picture, name, 5000 countdown and raw video are written to
        // ContactsData before TimeActivity starts.
        assertEquals(TimeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deniedPermissionsAreAskedAgainThenTheOverlaySettingsOpen() {
        start();
        // A denial makes the activity show its Permission dialog, whose positive button asks
        // again.
        answerDexter(false);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permission", shadowOf(dialog).getTitle());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());

        // Granted this time, so the next step opens the overlay permission screen for this
        // package.
        answerDexter(true);
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    @Test
    public void onXiaomiADialogOpensItsPermissionEditor() {
        // The manufacturer value the activity checks before offering the extra permission dialog.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Xiaomi");
        shadowOf(app).grantPermissions(PERMISSIONS);
        Activity activity = start();
        assertNull(shadowOf(app).getNextStartedActivity());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please Enable the additional permissions", shadowOf(dialog).getTitle());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult editor = shadowOf(activity).getNextStartedActivityForResult();
        // The editor is started for result with request code 20, and this package is passed in the
        // extra_pkgname extra.
        assertEquals(20, editor.requestCode);
        assertEquals("com.miui.permcenter.permissions.PermissionsEditorActivity", editor.intent.getComponent().getClassName());
        assertEquals(app.getPackageName(), editor.intent.getStringExtra("extra_pkgname"));
    }
}
