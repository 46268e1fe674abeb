/*
 * Runs a RingTimer for TimeActivity.seconds as a started, unbound service, replacing the timer on
 * each start command and cancelling it on destroy. On API 26 and above it creates a low-importance
 * channel and promotes itself to the foreground, which a service launched with
 * startForegroundService must do.
 */
package com.pritetra.fakevideocall.livecamera.randomcall.services_all;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.pritetra.fakevideocall.livecamera.randomcall.timeActivity.TimeActivity;

import timer.RingTimer;

public class RingingService extends Service {

    public RingTimer countDownTimer;
    public static final int ZERO = 0;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The timer length is read from the static TimeActivity.seconds, so it must be set before
        // the service starts. Each start command cancels the timer before and replaces it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new RingTimer(this, TimeActivity.seconds);
        countDownTimer.start();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String input = "Foreground service id";
            NotificationChannel serviceChannel = new NotificationChannel(
                    input, input, NotificationManager.IMPORTANCE_LOW);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
            int notificationId = 1001;
            // The second setContentText replaces the first, so the notification reads "Service
            // Enable".
            Notification notification = new Notification.Builder(this, input)
                    .setSmallIcon(android.R.drawable.sym_call_incoming)
                    .setContentText("Service is running")
                    .setContentText("Service Enable").build();
            startForeground(notificationId, notification);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the countdown when the activity calls stopService.
        if (countDownTimer!= null) {
            countDownTimer.cancel();
        }
    }
}
