/*
 * Shows a countdown screen. It loads a seconds value and an image path from the "ContactsData"
 * preferences, keeps the seconds in a static field that RingingService reads, displays the image,
 * and starts RingingService once overlay permission is held. Remaining time arrives by local
 * broadcast and is written to the text view. The receiver is added in onStart and removed in
 * onStop by editing LocalBroadcastManager's receiver and action maps directly, and back press
 * stops the service and closes the screen.
 */
package com.pritetra.fakevideocall.livecamera.randomcall.timeActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pritetra.fakevideocall.livecamera.randomcall.R;
import com.pritetra.fakevideocall.livecamera.randomcall.services_all.RingingService;

import androidx.appcompat.app.AppCompatActivity;
import listeners.CancelClickListener;
import listeners.SettingsClickListener;

import java.util.ArrayList;
import java.util.Locale;

public class TimeActivity extends AppCompatActivity {

    public Button cancelButton;
    public ImageView girlImage;
    public TextView timeText;
    public String imagePath;
    /**
     * This is static so RingingService can read it; onCreate sets it before either path that
     * starts the service.
     */
    public static int seconds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time);

        Window window = getWindow();
        // Clearing translucent status and drawing system bar backgrounds are both needed for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.app_theme_color));

        SharedPreferences contactsData = getSharedPreferences("ContactsData", Context.MODE_PRIVATE);
        // The stored "sec" value must be a decimal integer string, or parseInt throws
        // NumberFormatException.
        seconds = Integer.parseInt(contactsData.getString("sec", "sec"));
        imagePath = contactsData.getString("imgPath", "imgPath");

        girlImage = findViewById(R.id.img_girl);
        timeText = findViewById(R.id.txt_time);
        cancelButton = findViewById(R.id.btn_cancel);
        girlImage.setImageURI(Uri.parse(imagePath));
        cancelButton.setOnClickListener(new CancelClickListener(this));

        // Below API 23 this whole block is skipped, and the service is not started from onCreate.
        int buildSdk = Build.VERSION.SDK_INT;
        if (buildSdk >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                Intent intent;
                // For one manufacturer, matched on the lower-cased name, a vendor permission
                // editor is offered through a dialog that back or an outside touch cannot dismiss.
                // Its intent goes to the button listener rather than being started here.
                if ("xiaomi".equals(android.os.Build.MANUFACTURER.toLowerCase(Locale.ROOT))) {
                    intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                    intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                    intent.putExtra("extra_pkgname", getPackageName());

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Please Enable the additional permissions");
                    builder.setMessage("You will not receive notifications while the app is in background if you disable these permissions");
                    builder.setPositiveButton("Go to Settings", new SettingsClickListener(this, intent));
                    builder.setIcon(android.R.drawable.ic_dialog_info);
                    builder.setCancelable(false);
                    builder.show();
                } else {
                    // Request code 20 is what onActivityResult matches to start the service on
                    // return.
                    intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, 20);
                }
            } else {
                // The service starts here when overlay permission is already granted, or else in
                // onActivityResult once it has been granted.
                Intent serviceIntent = new Intent(this, RingingService.class);
                // From API 26 startForegroundService is used, and RingingService answers with
                // startForeground in its onStartCommand.
                if (buildSdk >= Build.VERSION_CODES.O) {
                    this.startForegroundService(serviceIntent);
                } else {
                    startService(serviceIntent);
                }
            }
        }

    }

    /** Back from the overlay settings (request 20): the service starts once overlays are allowed. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The permission is checked again directly; resultCode is not used.
        if (requestCode == 20 && Settings.canDrawOverlays(this)) {
            Intent serviceIntent = new Intent(this, RingingService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                this.startForegroundService(serviceIntent);
            } else {
                startService(serviceIntent);
            }
        }
    }

    /**
     * Stopping the service runs its onDestroy, which cancels the timer, and the text is reset to 0
     * before the screen finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        stopService(new Intent(this, RingingService.class));
        timeText.setText("0");
        finish();
    }

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra reads as 0. The value is divided by 1000 with truncation, so 4500
            // shows as 4.
            long time_ = intent.getLongExtra("INTENT_KEY", 0);
            timeText.setText(String.valueOf(time_ / 1000));
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter("BROADCAST_INTENT_ACTION");
        // Record the receiver both by receiver and by each of its filter's actions
        synchronized (localBroadcastManager.mReceivers) {
            // The same record object goes into both maps, so onStop can mark it dead and find it
            // through either one.
            LocalBroadcastManager.ReceiverRecord record = new LocalBroadcastManager.ReceiverRecord(filter, receiver);
            ArrayList<LocalBroadcastManager.ReceiverRecord> filters = localBroadcastManager.mReceivers.get(receiver);
            if (filters == null) {
                filters = new ArrayList<>(1);
                // A receiver's first registration creates its list with room for one record.
                localBroadcastManager.mReceivers.put(receiver, filters);
            }
            filters.add(record);
            // Each action in the filter, here only "BROADCAST_INTENT_ACTION", gets its own list of
            // records to deliver to.
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList<LocalBroadcastManager.ReceiverRecord> entries = localBroadcastManager.mActions.get(action);
                if (entries == null) {
                    entries = new ArrayList<>(1);
                    localBroadcastManager.mActions.put(action, entries);
                }
                entries.add(record);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // Drop the receiver's records and mark them dead so pending deliveries are skipped
        synchronized (localBroadcastManager.mReceivers) {
            // Removing the receiver's entry returns every record it registered, so one onStop
            // undoes all onStart calls since the last stop.
            ArrayList<LocalBroadcastManager.ReceiverRecord> filters = localBroadcastManager.mReceivers.remove(receiver);
            if (filters != null) {
                for (int i = filters.size() - 1; i >= 0; i--) {
                    LocalBroadcastManager.ReceiverRecord filterRecord = filters.get(i);
                    filterRecord.dead = true;
                    for (int j = 0; j < filterRecord.filter.countActions(); j++) {
                        String action = filterRecord.filter.getAction(j);
                        ArrayList<LocalBroadcastManager.ReceiverRecord> receivers = localBroadcastManager.mActions.get(action);
                        if (receivers != null) {
                            // Walking backward lets remove(k) run without skipping the entry that
                            // shifts into slot k.
                            for (int k = receivers.size() - 1; k >= 0; k--) {
                                LocalBroadcastManager.ReceiverRecord record = receivers.get(k);
                                if (record.receiver == receiver) {
                                    record.dead = true;
                                    receivers.remove(k);
                                }
                            }
                            // An action with no records left is dropped, so the map holds only
                            // actions someone listens for.
                            if (receivers.size() <= 0) {
                                localBroadcastManager.mActions.remove(action);
                            }
                        }
                    }
                }
            }
        }
    }
}
