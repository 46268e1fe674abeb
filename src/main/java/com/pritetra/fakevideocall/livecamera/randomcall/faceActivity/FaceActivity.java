/*
 * Shows a simulated video call screen: a stored video loops while a Camera2 preview from a device
 * camera runs on a SurfaceView, and an end-call button either shows an interstitial ad or returns
 * to MainActivity. onCreate reads the video path, contact name and call style from shared
 * preferences, picks the layout for that style, binds the views, and prepares the camera manager
 * and device callback. onStart opens the camera, and its callback posts message 1 to the handler;
 * surfaceChanged records the preview surface and posts message 2. CaptureSessionCallback then
 * sends a repeating preview request to that surface. onStop stops the session, closes the device
 * and stops the video.
 */
package com.pritetra.fakevideocall.livecamera.randomcall.faceActivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.pritetra.fakevideocall.livecamera.randomcall.MainActivity;
import com.pritetra.fakevideocall.livecamera.randomcall.R;

import com.google.android.gms.ads.AdRequest;
import androidx.appcompat.app.AppCompatActivity;
import facecallbacks.CameraMessageCallback;
import facecallbacks.FaceInterstitialLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class FaceActivity extends AppCompatActivity implements SurfaceHolder.Callback {

    /**
     * Assigned in bindViews, and setupCamera registers this activity as its holder callback, so
     * the view must be bound before camera setup.
     */
    public SurfaceView cameraSurface;
    /**
     * Starts true, is cleared in surfaceDestroyed, and is set again in surfaceChanged once a
     * surface exists.
     */
    public boolean surfaceReady = true;
    public boolean previewRunning = false;
    /**
     * Set in onOpened and cleared when the device disconnects, hits an error or is closed in
     * onStop; CaptureSessionCallback reads it to build the preview request.
     */
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public CameraManager cameraManager;
    /**
     * Filled by setupCamera from getCameraIdList; it stays null if that listing throws.
     */
    public String[] cameraIds;
    public CameraDevice.StateCallback stateCallback;
    /**
     * Holds the surface of cameraSurface from the holder callbacks; the preview capture request
     * targets it.
     */
    public Surface previewSurface = null;
    public VideoView videoView;
    public String videoPath, contactName, appType;
    public LinearLayout endCallLayout;
    /**
     * Messages posted from the camera open callback (1) and from surfaceChanged (2) go to
     * CameraMessageCallback, which is built with this activity.
     */
    public final Handler handler = new Handler(new CameraMessageCallback(this));
    /**
     * When non-null, the end-call button shows this ad; when null, the button goes straight to
     * MainActivity.
     */
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Missing keys fall back to the key names themselves, so an unset video path becomes the
        // string "videoPath".
        SharedPreferences sharedPreferences = FaceActivity.this.getSharedPreferences("ContactsData", FaceActivity.MODE_PRIVATE);
        videoPath = sharedPreferences.getString("videoPath", "videoPath");
        contactName = sharedPreferences.getString("name", "name");

        SharedPreferences statusPrefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        // There is no default here: a missing setting leaves appType null, and onCreate then sets
        // no layout and prepares no camera.
        appType = statusPrefs.getString("setting", null);


        Window window = this.getWindow();
        // Clearing the translucent flag and adding the system-bar-background flag are both needed
        // for setStatusBarColor below to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color


        //admob
        SharedPreferences firebase_data = getSharedPreferences("Firebase_id", 0);
        // The ad unit id for the interstitial falls back to the literal key name when absent.
        String interstitialAd_face = firebase_data.getString("interstitialAd_face", "interstitialAd_face");

        window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));

        // Ads initialization starts with an empty completion listener, so the interstitial load
        // below does not wait for it to finish.
        app.util.AppHelper.initializeAds(this, new adsapi.InitializationListener() {
            @Override
            public void onComplete() {

            }
        });
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());


        // The load result goes to FaceInterstitialLoadCallback with this activity; the end-call
        // handler reads interstitialAd only at click time.
        InterstitialAd.load(this, interstitialAd_face, adRequest, new FaceInterstitialLoadCallback(this));

        if (appType != null) {
            // Matching is exact and case-sensitive, so for example "whatsapp" falls to default.
            // Each known style sets its layout and binds views before camera setup, which needs
            // cameraSurface.
            switch (appType) {
                case "Line":
                    setContentView(R.layout.line_video_layout);
                    bindViews();
                    break;
                case "Whatsapp":
                    setContentView(R.layout.whatapp_video_layout);
                    bindViews();
                    break;

                case "Messenger":
                    setContentView(R.layout.messenger_video_layout);
                    bindViews();
                    break;

                // Only the Android layout gets the contact name written into txt_name.
                case "Android":
                    setContentView(R.layout.android_video_layout);
                    bindViews();
                    TextView txt_name = findViewById(R.id.txt_name);
                    txt_name.setText(contactName);
                    break;

                default:
                    // An unknown style returns with no content view, no camera and no end-call
                    // listener; onResume and onStart then find videoView and cameraManager null.
                    return;
            }

            // The order matters here, because setupCamera and setupEndCallListener use views that
            // bindViews has just assigned.
            setupCamera();
            setupEndCallListener();
        }
    }

    @Override
    public final void onBackPressed() {
        // After the default back handling, the video stops and MainActivity starts in a new,
        // cleared task, so this call screen does not stay behind it.
        super.onBackPressed();
        if (videoView != null) {
            videoView.stopPlayback();
        }
        Intent intent = new Intent(FaceActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Without a known theme onCreate bound no views, so there is nothing to play.
        if (videoView == null) {
            return;
        }
        // Playback restarts from the stored path each time the activity resumes, because onStop
        // stopped it.
        videoView.setVideoPath(videoPath);
        videoView.start();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Looping keeps the call video repeating until the activity stops or the call is
                // ended.
                mediaPlayer.setLooping(true);


            }
        });
    }

    @SuppressLint("MissingPermission")
    @Override
    public final void onStart() {
        super.onStart();
        try {


            // The camera opens only if permission is already granted; nothing here requests it.
            // Index 1 is the second id from getCameraIdList, which setupCamera filled in during
            // onCreate; with a single camera, that one is used. Without a known theme there is no
            // camera setup and nothing opens.
            if (cameraManager != null && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && cameraIds.length > 0) {
                // The opened device arrives in stateCallback.onOpened; the fresh Handler delivers
                // callbacks on the thread running onStart, which is the main thread.
                cameraManager.openCamera(cameraIds[Math.min(1, cameraIds.length - 1)],stateCallback , new Handler());
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        try {
            if (captureSession != null) {
                // Repeating requests stop before the session is closed. Either call can throw if
                // the camera is already gone, and the catches absorb that.
                captureSession.stopRepeating();
                captureSession.close();
                captureSession = null;
            }
            previewRunning = false;
        } catch (CameraAccessException e1) {
            e1.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the device even when stopping the session threw, so the
            // camera is released whenever the activity stops.
            if (cameraDevice != null) {
                cameraDevice.close();
                cameraDevice = null;
                captureSession=null;
            }
        }
        // videoView is null when no known style was set.
        if (videoView!=null){
            videoView.stopPlayback();
        }


    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The surface is stored and message 2 is posted on every size or format change, not just
        // the first one.
        previewSurface = holder.getSurface();
        surfaceReady = true;
        handler.sendEmptyMessage(2);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        // The surface is stored early, but the preview is only signalled once surfaceChanged runs.
        previewSurface = holder.getSurface();
    }

    @Override

    public final void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag is cleared here; previewSurface keeps its reference.
        surfaceReady = false;

    }

    public final void setupCamera() {

        // Registering here makes this activity receive the three holder callbacks.
        cameraSurface.getHolder().addCallback(this);


        cameraManager = (CameraManager) FaceActivity.this.getSystemService(Context.CAMERA_SERVICE);
        try {
            // Each id is logged under the tag CamTest; on CameraAccessException, cameraIds keeps
            // its previous value.
            cameraIds = cameraManager.getCameraIdList();
            for (String id : cameraIds) {
                Log.v("CamTest", "CameraID: " + id);
            }

        } catch (CameraAccessException e) {
            e.printStackTrace();
        }

        // This callback is passed to openCamera in onStart. An opened device is stored and message
        // 1 is posted; on disconnect or error, the device is closed, the field is cleared and a
        // short toast is shown.
        stateCallback = new CameraDevice.StateCallback() {
            @Override
            public void onOpened(@NonNull CameraDevice camera) {

                cameraDevice = camera;
                handler.sendEmptyMessage(1);

            }

            @Override
            public void onDisconnected(@NonNull CameraDevice camera) {
                Toast.makeText(getApplicationContext(), "onDisconnected", Toast.LENGTH_SHORT).show();
                camera.close();
                cameraDevice = null;
            }

            @Override
            public void onError(@NonNull CameraDevice camera, int error) {
                Toast.makeText(getApplicationContext(), "onError", Toast.LENGTH_SHORT).show();
                camera.close();
                cameraDevice = null;
            }
        };
    }

    public final void bindViews() {

        // Each call layout must contain these three ids, or findViewById returns null for the
        // missing ones.
        cameraSurface  = findViewById(R.id.surface_camera);
        videoView = findViewById(R.id.videoView);
        endCallLayout = findViewById(R.id.linear_endCall);

    }

    public final void setupEndCallListener() {

        // In both branches of the click handler, playback stops first.
        endCallLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (videoView != null) {
                    videoView.stopPlayback();
                }

                if (interstitialAd != null) {


                    // In this branch the ad is shown over this activity and no navigation happens
                    // here.
                    interstitialAd.show(FaceActivity.this);

                } else {

                    // Uses the same navigation as back: MainActivity in a new, cleared task.
                    Intent intent = new Intent(FaceActivity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);


                }


            }
        });

    }


    /**
     * Stores the configured session and starts a repeating TEMPLATE_PREVIEW request on
     * previewSurface, so camera frames keep flowing to cameraSurface until onStop stops the
     * session.
     */
    public final class CaptureSessionCallback extends CameraCaptureSession.StateCallback {

        @Override
        public final void onConfigured(CameraCaptureSession session) {
            Log.d("CamTest", "CaptureSessionConfigure onConfigured");
            captureSession = session;

            try {
                // Needs cameraDevice to still be open. The request has one target, previewSurface,
                // and the null listener and handler mean no per-frame results are observed.
                CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                builder.addTarget(previewSurface);


                captureSession.setRepeatingRequest(builder.build(), null, null);
            } catch (CameraAccessException e) {
                Log.d("CamTest", "setting up preview failed");
                e.printStackTrace();
            }


        }

        @Override
        public final void onConfigureFailed(CameraCaptureSession session) {
            // A failed configuration is only logged, so no preview starts.
            Log.d("CamTest", "CaptureSessionConfigure failed");
        }
    }


}
