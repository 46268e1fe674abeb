package facecallbacks;

import android.hardware.camera2.CameraAccessException;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.pritetra.fakevideocall.livecamera.randomcall.faceActivity.FaceActivity;

import java.util.Collections;

/**
 * Message 1: the camera is open. Message 2: the preview surface has a size. Once both have come,
 * the surface is still there and no preview runs, a capture session is opened on the preview surface.
 */
public final class CameraMessageCallback implements Handler.Callback {
    public final FaceActivity activity;
    public boolean cameraOpened;
    public boolean surfaceSized;

    public CameraMessageCallback(FaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what == 1) {
            cameraOpened = true;
        } else if (message.what == 2) {
            surfaceSized = true;
        } else {
            return false;
        }
        if (cameraOpened && surfaceSized && activity.surfaceReady && !activity.previewRunning && activity.cameraDevice != null) {
            try {
                activity.cameraDevice.createCaptureSession(Collections.singletonList(activity.previewSurface),
                        activity.new CaptureSessionCallback(), activity.handler);
                activity.previewRunning = true;
            } catch (CameraAccessException e) {
                Log.d("CamTest", "opening the capture session failed", e);
            }
        }
        return true;
    }
}
