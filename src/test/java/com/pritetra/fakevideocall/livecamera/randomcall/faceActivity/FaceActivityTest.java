/*
 * Tests FaceActivity, the call screen. It reads a contact name and video from "ContactsData" and a
 * theme from "Settings", plays the video on a loop, and opens a camera2 preview when the
 * permission and a camera are present. On end call or back, it opens a fresh MainActivity task,
 * showing an interstitial first when one is loaded. The camera device opens with the screen, but
 * the capture session is created only after the preview surface reports a size, and pause plus
 * stop closes both.
 */
package com.pritetra.fakevideocall.livecamera.randomcall.faceActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;

import com.pritetra.fakevideocall.livecamera.randomcall.MainActivity;
import com.pritetra.fakevideocall.livecamera.randomcall.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class FaceActivityTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Points the video at the app's raw resource through an android.resource URI; the player is
     * later expected to hold exactly this string.
     */
    final String video = "android.resource://" + app.getPackageName() + "/" + R.raw.emma_video;

    @Before
    public void setUp() {
        // Every test starts with this contact stored; commit makes it visible to the activity
        // built afterwards.
        app.getSharedPreferences("ContactsData", 0).edit().putString("name", "Emma").putString("videoPath", video).commit();
    }

    @After
    public void reset() {
        AdError.failLoads = false;
        AdError.failShows = false;
    }

    private ActivityController<FaceActivity> answer(String theme) {
        // putString with null removes the key, which is how the no-theme case is set up.
        app.getSharedPreferences("Settings", 0).edit().putString("setting", theme).commit();
        // Each call builds a new activity; idling then runs its posted work, such as the ad load.
        ActivityController<FaceActivity> controller = Robolectric.buildActivity(FaceActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    private static void assertOpensAFreshMain(Intent intent) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The flags are compared with equals, so the intent must carry exactly these two, a new
        // task with the old one cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
    }

    private ActivityController<FaceActivity> answerWithCameras() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Cameras "0" and "1" are registered with default characteristics; with both present the
        // screen opens "1", as the first test checks.
        for (String id : new String[]{"0", "1"}) {
            shadowOf(app.getSystemService(CameraManager.class)).addCamera(id, ShadowCameraCharacteristics.newCameraCharacteristics());
        }
        return answer("Android");
    }

    @Test
    public void playsTheVideoOnALoopBesideTheCameraPreviewUntilLeft() throws Exception {
        ActivityController<FaceActivity> controller = answerWithCameras();
        FaceActivity activity = controller.get();
        assertEquals("Emma", ((TextView) activity.findViewById(R.id.txt_name)).getText().toString());
        ShadowVideoView player = shadowOf(activity.videoView);
        assertEquals(video, player.getVideoPath());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        MediaPlayer media = new MediaPlayer();
        // The test calls the prepared listener itself with its own MediaPlayer, to check that the
        // screen turns looping on.
        player.getOnPreparedListener().onPrepared(media);
        assertTrue(media.isLooping());

        CameraDevice camera = activity.cameraDevice;
        assertEquals("1", camera.getId());
        // The camera is open, but no capture session exists until the preview surface reports a
        // size.
        assertNull(activity.captureSession);
        // The fake holder fires surfaceChanged with format 0 and a 120 by 160 size, which lets the
        // screen create the session; idling delivers the configured callback logged under
        // "CamTest".
        shadowOf(activity.cameraSurface).getFakeSurfaceHolder().emitSurfaceChanged(0, 120, 160);
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.captureSession);
        List<ShadowLog.LogItem> log = ShadowLog.getLogsForTag("CamTest");
        assertEquals("CaptureSessionConfigure onConfigured", log.get(log.size() - 1).msg);

        // Pausing and stopping closes the session and the device and stops the video; the old
        // device then refuses new requests.
        controller.pause().stop();
        assertNull(activity.captureSession);
        assertNull(activity.cameraDevice);
        assertThrows(IllegalStateException.class, () -> camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW));
        assertEquals(ShadowVideoView.STOP, player.getCurrentVideoState());
    }

    @Test
    public void withOneCameraThePreviewUsesItAndWithNoneNothingOpens() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // With the permission but no camera registered, nothing opens; once camera "0" is added, a
        // new screen opens it.
        assertNull(answer("Android").get().cameraDevice);
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        assertEquals("0", answer("Android").get().cameraDevice.getId());
    }

    @Test
    public void withNoOrAnUnknownThemeTheScreenStillOpensAndBackLeaves() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // null covers the case where no theme is stored, and the second value is a stored name the
        // screen does not recognise; in both cases the screen survives a pause, stop, start and
        // resume cycle.
        for (String theme : new String[]{null, "Skype"}) {
            FaceActivity activity = answer(theme).pause().stop().start().resume().get();
            activity.onBackPressed();
            assertOpensAFreshMain(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void afterAReturnThePreviewWaitsForTheNewSurface() {
        ActivityController<FaceActivity> controller = answerWithCameras();
        FaceActivity activity = controller.get();
        shadowOf(activity.cameraSurface).getFakeSurfaceHolder().emitSurfaceChanged(0, 120, 160);
        ShadowLooper.idleMainLooper();
        controller.pause();
        // Marks the old surface as destroyed before the restart, so the screen has to wait for a
        // new one.
        activity.surfaceDestroyed(activity.cameraSurface.getHolder());
        controller.stop().restart().start().resume();
        ShadowLooper.idleMainLooper();
        // After the return the device reopens, but the session waits for the new surface's size
        // change.
        assertNotNull(activity.cameraDevice);
        assertNull(activity.captureSession);
        shadowOf(activity.cameraSurface).getFakeSurfaceHolder().emitSurfaceChanged(0, 120, 160);
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.captureSession);
    }

    @Test
    public void endCallShowsTheInterstitialThenOpensAFreshMainScreen() {
        // This theme's layout has no name text and opens no camera, yet end call still goes
        // through the ad.
        FaceActivity activity = answer("Line").get();
        assertNull(activity.findViewById(R.id.txt_name));
        assertNull(activity.cameraDevice);
        activity.endCallLayout.performClick();
        // Nothing starts until the looper runs the ad's callbacks.
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        assertOpensAFreshMain(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void endCallOpensAFreshMainScreenWhenTheAdFailsToShow() {
        FaceActivity activity = answer("Line").get();
        // The ad loaded at start but fails when shown; the main screen still opens.
        AdError.failShows = true;
        activity.endCallLayout.performClick();
        ShadowLooper.idleMainLooper();
        assertOpensAFreshMain(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutAnAdEndCallOpensAFreshMainScreenAtOnceAndBackToo() {
        // No ad loads, so end call opens the main screen without idling; a second screen with
        // another theme shows that back also finishes and opens a fresh main task.
        AdError.failLoads = true;
        FaceActivity activity = answer("Whatsapp").get();
        assertNull(activity.interstitialAd);
        activity.endCallLayout.performClick();
        assertOpensAFreshMain(shadowOf(activity).getNextStartedActivity());

        activity = answer("Messenger").get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertOpensAFreshMain(shadowOf(activity).getNextStartedActivity());
    }
}
