/*
 * Tests the add-contact screen. AddContactActivity asks for camera and storage permissions through
 * Dexter, and its CallSetupFragment lets the user pick a picture and a video. The fragment copies
 * both into the getDir("videoDir") directory and lets the user choose a call delay. On save it
 * checks each field and, once any interstitial is done, inserts a row into the CONTACTS table and
 * clears the form. open builds the activity with or without the permissions, pickUri and pick
 * answer the pickers, and rows and count read the table directly.
 */
package com.pritetra.fakevideocall.livecamera.randomcall.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import app.synonex.ui.CallSetupFragment;
import com.karumi.dexter.DexterActivity;
import com.pritetra.fakevideocall.livecamera.randomcall.R;
import com.pritetra.fakevideocall.livecamera.randomcall.openAd.MyApplication;
import database.ContactsDbHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class AddContactActivityTest {
    /**
     * The three permissions the screen requests; open(true) grants all of them in advance.
     */
    static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    AddContactActivity activity;
    CallSetupFragment form;

    /**
     * Both AdError flags are static, so they are reset after every test.
     */
    @After
    public void reset() {
        AdError.failLoads = false;
        AdError.failShows = false;
    }

    private void open(boolean granted) {
        // Granting before the build means the activity finds the permissions already held during
        // setup.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        activity = Robolectric.buildActivity(AddContactActivity.class).setup().get();
        // Runs work posted during setup before the fragment is looked up in its container.
        ShadowLooper.idleMainLooper();
        form = (CallSetupFragment) activity.getFragmentManager().findFragmentById(R.id.frameLayout_contact);
    }

    /** Taps the view and answers the picker it opens with the given item; returns the picker's intent. */
    private Intent pickUri(View button, Uri item) {
        button.performClick();
        // The picker must be started for result; receiveResult then hands back RESULT_OK with the
        // item as the result data.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(item));
        return asked;
    }

    /** Picks, as pickUri, a file written here. */
    private Intent pick(View button, String name, boolean png) throws Exception {
        // The file is written to the cache directory and passed as a file URI.
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 4 by 3 PNG lets checks compare the decoded width of 4; the other branch writes
            // eight fixed bytes, whose length the video checks compare.
            if (png) Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            else out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        return pickUri(button, Uri.fromFile(file));
    }

    @Test
    public void refusedPermissionsAreAskedAgainThroughAllow() {
        open(false);
        // Without granted permissions, setup starts Dexter's activity to ask for them.
        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), ask.getComponent().getClassName());
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        // Denying all three makes the screen show its Permission dialog.
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        dexter.onRequestPermissionsResult(42, shadowOf(dexter).getLastRequestedPermission().requestedPermissions, denied);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permission", shadowOf(dialog).getTitle());
        // The positive button closes the dialog and starts Dexter's activity again.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        ask = shadowOf(activity).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), ask.getComponent().getClassName());
        // Granted this time: the second ask ends with no dialog.
        shadowOf(activity.getApplication()).grantPermissions(PERMISSIONS);
        Robolectric.buildActivity(DexterActivity.class, ask).setup();
        // The latest dialog is still the first one, so the granted second request showed none.
        assertEquals(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void grantedPermissionsAskNothingAndTheNativeAdShowsWithTheStoredId() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Firebase_id", 0).edit()
                .putString("native_addFragment", "id-native").commit();
        open(true);
        // With everything granted, no activity is started and no dialog appears.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        View ad = activity.findViewById(R.id.fl_adplaceholder);
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals("id-native", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
    }

    @Test
    public void picturesAndVideosArePickedCopiedAndShown() throws Exception {
        open(true);
        Intent asked = pick(form.addImageView, "face.png", true);
        // The image picker uses ACTION_PICK on the external images URI.
        assertEquals(Intent.ACTION_PICK, asked.getAction());
        assertEquals(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, asked.getData());
        // A width of 4 shows that the picked PNG was decoded into the image view, which also hides
        // the camera icon and text.
        assertEquals(4, ((BitmapDrawable) form.addImageView.getDrawable()).getBitmap().getWidth());
        assertEquals(View.GONE, form.cameraIcon.getVisibility());
        assertEquals(View.GONE, form.cameraText.getVisibility());
        File dir = activity.getDir("videoDir", 0);
        // The copy is placed in videoDir and keeps the picked file's name.
        assertEquals(dir, new File(form.savedImagePath).getParentFile());
        assertTrue(form.savedImagePath.endsWith("face.png"));

        asked = pick(form.addVideoLayout, "clip.mp4", false);
        assertEquals(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, asked.getData());
        assertEquals(dir, new File(form.selectedVideoPath).getParentFile());
        // All eight written bytes are copied.
        assertEquals(8, new File(form.selectedVideoPath).length());
        assertEquals(View.VISIBLE, form.videoView.getVisibility());
        ShadowVideoView video = shadowOf(form.videoView);
        assertEquals(form.selectedVideoPath, video.getVideoPath());
        // The video view is shown and plays the copied file.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void aPickFromAProviderWithoutAPathColumnDoesNotCrash() throws Exception {
        open(true);
        // A content URI under the pictures authority, served by the provider below.
        Uri picked = Uri.parse("content://pictures/1");
        File picture = new File(activity.getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentProvider gallery = new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
                // The cursor has only an _id column, with no file path column.
                MatrixCursor row = new MatrixCursor(new String[]{"_id"});
                row.addRow(new Object[]{1});
                return row;
            }
            public String getType(Uri u) { return null; }
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
            // openFile serves the PNG, so the image can still be read through a stream.
            public ParcelFileDescriptor openFile(Uri u, String mode) throws FileNotFoundException {
                return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
            }
        };
        ProviderInfo info = new ProviderInfo();
        info.authority = "pictures";
        gallery.attachInfo(activity, info);
        // Registering under the pictures authority routes the content resolver's calls for the URI
        // to this provider.
        ShadowContentResolver.registerProviderInternal("pictures", gallery);
        pickUri(form.addImageView, picked);
        // The picture is kept by URI and decoded; the video pick from the same URI gets no path
        // and leaves selectedVideoPath null instead of crashing.
        assertEquals(picked, form.selectedUri);
        assertEquals(4, ((BitmapDrawable) form.addImageView.getDrawable()).getBitmap().getWidth());
        pickUri(form.addVideoLayout, picked);
        assertNull(form.selectedVideoPath);
    }

    @Test
    public void downloadsDocumentsArePickedByNumberOrRawPath() throws Exception {
        open(true);
        String downloads = "com.android.providers.downloads.documents";
        ResolveInfo provider = new ResolveInfo();
        provider.providerInfo = new ProviderInfo();
        provider.providerInfo.authority = downloads;
        // Declaring a documents provider for this authority lets the platform treat these URIs as
        // document URIs.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), provider);
        File clip = new File(activity.getCacheDir(), "dl.mp4");
        Files.write(clip.toPath(), new byte[]{1, 2});
        // A numeric document id yields no usable path here, so nothing is selected; a raw: id
        // carries the file path itself, and the two-byte file is copied.
        pickUri(form.addVideoLayout, DocumentsContract.buildDocumentUri(downloads, "15"));
        assertNull(form.selectedVideoPath);
        pickUri(form.addVideoLayout, DocumentsContract.buildDocumentUri(downloads, "raw:" + clip.getPath()));
        assertEquals(2, new File(form.selectedVideoPath).length());
    }

    @Test
    public void theDelayButtonsSetTheirSeconds() {
        open(true);
        View[] buttons = {form.sec5Text, form.sec10Text, form.sec30Text, form.sec60Text, form.sec120Text};
        // The delay is stored in milliseconds as a string, for example 30 seconds as "30000".
        String[] millis = {"5000", "10000", "30000", "60000", "120000"};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            assertEquals(millis[i], form.selectedDelay);
        }
    }

    /**
     * The column order matters: the save test reads the values by index.
     */
    private Cursor rows() {
        return new ContactsDbHelper(activity).getReadableDatabase()
                .rawQuery("SELECT picture, name, number, countdown, video FROM CONTACTS", null);
    }

    private long count() {
        // try-with-resources closes the cursor after counting.
        try (Cursor rows = rows()) {
            return rows.getCount();
        }
    }

    /**
     * Fills every required field, with a 30 second delay, then taps save.
     */
    private void fillAndSave() throws Exception {
        pick(form.addImageView, "face.png", true);
        pick(form.addVideoLayout, "clip.mp4", false);
        form.nameInput.setText("Ann");
        form.numberInput.setText("555");
        form.sec30Text.performClick();
        form.addButton.performClick();
    }

    @Test
    public void saveWaitsForTheInterstitialThenAddsOneRowAndClearsTheForm() throws Exception {
        open(true);
        fillAndSave();
        // The video path is saved before the looper runs, because a successful save clears it.
        String video = form.selectedVideoPath;
        // Nothing is written during the click; the row appears only after the looper runs the
        // interstitial flow.
        assertEquals(0, count());
        ShadowLooper.idleMainLooper();
        try (Cursor row = rows()) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            String[] values = {form.savedImagePath, "Ann", "555", "30000", video};
            // Expected values are in the column order of rows(): picture, name, number, countdown,
            // video.
            for (int i = 0; i < 5; i++) assertEquals(values[i], row.getString(i));
        }
        assertEquals("data saved", ShadowToast.getTextOfLatestToast());
        // After saving, the selections are null, the name is empty, the camera icon is back and
        // the video view is hidden.
        assertNull(form.selectedUri);
        assertNull(form.selectedVideoPath);
        assertNull(form.selectedDelay);
        assertEquals("", form.nameInput.getText().toString());
        assertEquals(View.VISIBLE, form.cameraIcon.getVisibility());
        assertEquals(View.GONE, form.videoView.getVisibility());
    }

    @Test
    public void anAdThatFailsToShowStillSaves() throws Exception {
        open(true);
        AdError.failShows = true;
        fillAndSave();
        ShadowLooper.idleMainLooper();
        assertEquals(1, count());
        // MyApplication.skipNextAd is static and is expected back at false after the failed show.
        assertFalse(MyApplication.skipNextAd);
        assertEquals("data saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveChecksEachFieldInOrderAndWithoutAnAdSavesAtOnce() throws Exception {
        // With loads failing there is no interstitial, so a valid save completes during the click
        // itself.
        AdError.failLoads = true;
        open(true);
        // Fields are checked in order (image, name, number, delay, video), and each tap reports
        // only the first one missing.
        form.addButton.performClick();
        assertEquals("Please select image", ShadowToast.getTextOfLatestToast());
        pick(form.addImageView, "face.png", true);
        form.addButton.performClick();
        assertEquals("enter name", form.nameInput.getError());
        form.nameInput.setText("Ann");
        form.addButton.performClick();
        assertEquals("enter number", form.numberInput.getError());
        form.numberInput.setText("555");
        form.addButton.performClick();
        assertEquals("Select time", ShadowToast.getTextOfLatestToast());
        form.sec5Text.performClick();
        form.addButton.performClick();
        assertEquals("Select video", ShadowToast.getTextOfLatestToast());
        pick(form.addVideoLayout, "clip.mp4", false);
        form.addButton.performClick();
        assertEquals("data saved", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count());
    }
}
