/*
 * Builds the caller list screen. It first makes sure a theme setting exists and starts the
 * permission flow. It then copies every row of the CONTACTS table into Contact objects and appends
 * four built-in callers whose picture and video come from app resources. The list goes to
 * CallListAdapter in a grid, with this fragment passed along. Permissions chain: after camera and
 * storage are all granted, requestOverlayPermission checks draw-over-apps access and sends the
 * user to the matching settings screen if it is missing.
 */
package app.synonex.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import listeners.ContactListener;
import app.contacts.CallListAdapter;
import database.ContactsDbHelper;
import model.Contact;

import com.pritetra.fakevideocall.livecamera.randomcall.R;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ContactsFragment extends androidx.fragment.app.Fragment implements ContactListener {
    public static final int initialIndex=0;
    public View rootView;
    public RecyclerView contactsList;
    /**
     * Holds Contact objects: database rows first, then the four built-in callers, in that order.
     */
    public ArrayList contacts;
    public ContactsDbHelper contactsDbHelper;
    public CallListAdapter contactsAdapter;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_contacts, container, false);
        contactsList = rootView.findViewById(R.id.recyclerView_contactsFragment);

        // Read setting from file
        String setting = getActivity().getSharedPreferences("Settings", 0)
                .getString("setting", null);
        // First run only: stores "Messenger" so later reads of "setting" find a value; an existing
        // choice is left unchanged.
        if (setting == null) {
            SharedPreferences.Editor editor = getActivity().getSharedPreferences("Settings", 0).edit();
            editor.putString("setting", "Messenger");
            editor.apply();
        }

        // Starts the asynchronous permission flow; the list below is built without waiting for its
        // outcome.
        requestPermissions();

        // Build list of contacts from database
        contactsDbHelper = new ContactsDbHelper(rootView.getContext());
        contacts = new ArrayList<Contact>();
        SQLiteDatabase db = contactsDbHelper.getReadableDatabase();
        String readQuery = "SELECT * FROM CONTACTS";
        ArrayList contactsFromDb = new ArrayList<Contact>();
        // Columns are read by position, so this relies on CONTACTS keeping the order id, image
        // path, name, number, seconds, video path.
        Cursor results = db.rawQuery(readQuery, null);
        // moveToFirst is false for an empty table, which leaves only the four built-in callers in
        // the list.
        if (results.moveToFirst()) {
            do {
                Contact contact = new Contact();
                contact.id = results.getLong(0);
                contact.imagePath = results.getString(1);
                contact.name = results.getString(2);
                contact.number = results.getString(3);
                contact.seconds = results.getString(4);
                contact.videoPath = results.getString(5);
                contactsFromDb.add(contact);
            } while (results.moveToNext());
        }
        results.close();
        contacts = contactsFromDb;

        // Load dummy caller preview video files into contact list
        Contact Emma = new Contact(12323442L,
                "android.resource://"
                +getActivity().getPackageName()+"/"+R.drawable.img_emma,
                "Emma", "+12025550101", "5000",
                "android.resource://"
                +getActivity().getPackageName()+"/"+R.raw.emma_video);
        contacts.add(Emma);

        Contact Jess = new Contact(12323442L,
                "android.resource://"
                +getActivity().getPackageName()+"/"+R.drawable.img_jess,
                "Jess", "+12025550102", "5000",
                "android.resource://"
                +getActivity().getPackageName()+"/"+R.raw.jess_video);
        contacts.add(Jess);

        Contact Grace = new Contact(12323442L,
                "android.resource://"
                +getActivity().getPackageName()+"/"+R.drawable.img_grace,
                "Grace", "+12025550103", "5000",
                "android.resource://"
                +getActivity().getPackageName()+"/"+R.raw.grace_video);
        contacts.add(Grace);

        Contact Minah = new Contact(12323442L,
                "android.resource://"
                +getActivity().getPackageName()+"/"+R.drawable.img_minah,
                "Minah", "+12025550104", "5000",
                "android.resource://"
                +getActivity().getPackageName()+"/"+R.raw.minah_video);
        contacts.add(Minah);

        // Build UI for caller preview list
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(rootView.getContext());
        mGridLayoutManager.M= new GridSpanLookup();
        // The adapter is created after the built-in callers are appended, so they show after the
        // database rows.
        contactsAdapter = new CallListAdapter(contacts, this, rootView.getContext());
        contactsList.setLayoutManager(mGridLayoutManager);
        contactsList.setAdapter(contactsAdapter);

        return rootView;
    }

    /**
     * Asks for camera and both external storage permissions together through Dexter. If any is
     * refused, a dialog offers to ask again and calls this method anew, so the prompt repeats for
     * as long as the user keeps refusing; only a full grant moves on to the overlay check.
     */
    public final void requestPermissions() {
        Dexter.withContext(rootView.getContext())
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public final void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    requestOverlayPermission(ContactsFragment.this);
                } else {
                    // Ask for device permission again if denied
                    AlertDialog.Builder builder = new AlertDialog.Builder(rootView.getContext());
                    builder.setTitle("Permission");
                    builder.setMessage("Please allow device permission");
                    builder.setPositiveButton("allow", new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            // Restarts the whole check for all three permissions.
                            requestPermissions();
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            }
            @Override
            public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                           PermissionToken token) {
                // Continuing the token lets the system permission prompt go ahead without a custom
                // rationale screen.
                token.continuePermissionRequest();
            }
        }).check();
    }
    /**
     * On API 23 and above, when the app cannot yet draw overlays, sends the user to grant it: one
     * manufacturer, matched by name in lower case, gets a dialog that opens its own permission
     * editor for this package, and every other device goes straight to the system overlay settings
     * for this app with request code 0. Below API 23, or with the permission held, nothing
     * happens.
     */
    public static void requestOverlayPermission(ContactsFragment fragment) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(fragment.rootView.getContext())) {
                String manufacturer = Build.MANUFACTURER;
                //check the device manufacturer
                if ("xiaomi".equals(manufacturer.toLowerCase(Locale.ROOT))) {
                    Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                    intent.setClassName("com.miui.securitycenter",
                            "com.miui.permcenter.permissions.PermissionsEditorActivity");
                    intent.putExtra("extra_pkgname", fragment.getActivity().getPackageName());
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.rootView.getContext());
                    builder.setTitle("Please Enable the additional permissions");
                    builder.setMessage("You will not receive notifications while the app is in background if you disable these permissions");
                    builder.setPositiveButton("Go to Settings", new OverlaySettingsClickListener(fragment, intent));
                    builder.setIcon(android.R.drawable.ic_dialog_info);
                    // With cancel off, the dialog's one button is the only way to close it.
                    builder.setCancelable(false);
                    builder.create().show();
                } else {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + fragment.getActivity().getPackageName()));
                    fragment.startActivityForResult(intent, 0);
                }
            }
        }
    }
}
