/*
 * Shows an incoming-call screen in one of four call styles. A saved style string picks the status
 * bar color, the layout and the looping ringtone together. onCreate reads the saved contact and
 * style and builds the screen. It then finds the views, starts the ringtone and wires the two
 * buttons, in that order because each step uses what the one before it set. Back, attend and end
 * all stop the ringtone first, and the shared player is freed in onDestroy.
 */
package com.pritetra.fakevideocall.livecamera.randomcall.ringingActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pritetra.fakevideocall.livecamera.randomcall.MainActivity;
import com.pritetra.fakevideocall.livecamera.randomcall.R;
import com.pritetra.fakevideocall.livecamera.randomcall.faceActivity.FaceActivity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class RingingActivity extends AppCompatActivity {
    public String logTag = "myCode";
    public ImageView profileImage;
    public LinearLayout attendCallLayout;
    public LinearLayout endCallLayout;
    public TextView nameText;
    public String imagePath;
    public String contactName;
    public String callSetting;
    /**
     * Created in setupRinging and used by the back handler, both click listeners and onDestroy; it
     * stays null until setupRinging runs.
     */
    public MediaPlayer ringtonePlayer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing keys fall back to the key name itself, never to null, and a missing style to
        // Messenger, the style shown when none is saved. Mode 0 keeps these files private to the app.
        SharedPreferences contactsPrefs = getSharedPreferences("ContactsData", 0);
        imagePath = contactsPrefs.getString("imgPath", "imgPath");
        contactName = contactsPrefs.getString("name", "name");
        SharedPreferences settingsPrefs = getSharedPreferences("Settings", 0);
        callSetting = settingsPrefs.getString("setting", "Messenger");

        Window window = getWindow();
        // Clearing the translucent flag and asking to draw system bar backgrounds are both needed
        // before setStatusBarColor shows any effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Status bar color follows the chosen call style
        switch (Objects.requireNonNull(callSetting)) {
            // Two styles share the light white bar; a style matching no case keeps the window's
            // default color.
            case "Line":
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.light_white));
                break;
            case "Whatsapp":
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.light_white));
                break;
            case "Messenger":
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
                break;
            case "Android":
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.green));
                break;
        }

        // Layout follows the chosen call style; an unknown style leaves the screen unset
        if (callSetting != null) {
            switch (callSetting) {
                case "Line":
                    setContentView(R.layout.line_layout);
                    break;
                case "Messenger":
                    setContentView(R.layout.activity_ringing);
                    break;
                case "Android":
                    setContentView(R.layout.android_layout);
                    break;
                case "Whatsapp":
                    setContentView(R.layout.whatsapp_layout);
                    break;
                default:
                    // Returning here also skips view lookup, the ringtone and both listeners, so
                    // no sound plays for an unknown style.
                    return;
            }
        } else {
            setContentView(R.layout.activity_ringing);
        }

        // Views must be found before setupRinging fills them and before the listeners attach, and
        // the player must exist before any click can stop it.
        initializeViews();
        setupRinging();
        setEndCallListener();
        setAttendListener();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The ringtone is only stopped when the screen is left, so its player is freed here.
        if (ringtonePlayer != null) {
            ringtonePlayer.release();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs first and finishes this screen; the ringtone is then stopped
        // only if it is still playing.
        if (ringtonePlayer.isPlaying()) {
            ringtonePlayer.stop();
        }

        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity in the task, so back from MainActivity
        // cannot return to this call screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Each of the four layouts must define these ids; a missing one leaves its field null for
     * setupRinging and the listeners.
     */
    public final void initializeViews() {
        Log.d(logTag, "initializeViewsMethod: Line");

        profileImage = findViewById(R.id.img_add);
        attendCallLayout = findViewById(R.id.linear_callAttend);
        endCallLayout = findViewById(R.id.linear_endCall);
        nameText = findViewById(R.id.txt_name);
    }

    public final void setAttendListener() {
        attendCallLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ringtonePlayer.isPlaying()) { ringtonePlayer.stop(); }
                // No task flags are set and this screen is not finished, so it stays below
                // FaceActivity in the back stack.
                Intent intent = new Intent(RingingActivity.this, FaceActivity.class);
                startActivity(intent);
            }
        });
    }

    public final void setEndCallListener() {
        endCallLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ringtonePlayer.isPlaying()) { ringtonePlayer.stop(); }

                Intent intent = new Intent(RingingActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }

    public final void setupRinging() {
        profileImage.setImageURI(Uri.parse(imagePath));
        nameText.setText(contactName);

        // For example, style "Android" loads android_ringtone; these four strings must stay in
        // step with the layout choices in onCreate.
        switch (Objects.requireNonNull(callSetting)) {
            case "Line":
                ringtonePlayer = MediaPlayer.create(this, R.raw.line_ringtone);
                break;
            case "Whatsapp":
                ringtonePlayer = MediaPlayer.create(this, R.raw.whatsapp_ringtone);
                break;
            case "Messenger":
                ringtonePlayer = MediaPlayer.create(this, R.raw.messenger_ringtone);
                break;
            case "Android":
                ringtonePlayer = MediaPlayer.create(this, R.raw.android_ringtone);
                break;
        }

        // Looping is set right after start, so the ringtone repeats until a button or back stops
        // it or onDestroy releases it.
        ringtonePlayer.start();
        ringtonePlayer.setLooping(true);

    }
}
