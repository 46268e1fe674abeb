/*
 * Collects the form for one stored contact: a picked image, a name, a number, a delay chosen by
 * tapping one of five labels, and a picked video. onCreateView binds the views, starts loading an
 * interstitial ad, attaches the listener objects and asks for permissions. onActivityResult
 * resolves a file path for each picked image or video, copies the file into the app-private
 * "videoDir" directory, and records the copy's path. The public fields are state shared with the
 * listener classes, which read them to build a Contact and then call resetForm to clear the form.
 */
package app.synonex.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;

import com.pritetra.fakevideocall.livecamera.randomcall.R;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import database.ContactsDbHelper;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import model.Contact;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class CallSetupFragment extends androidx.fragment.app.Fragment {

    public final static int NO_FLAGS = 0;
    /**
     * requestPermissions, copyImageToAppDir and the video copy all take their Context from this
     * view, so they can only run after onCreateView has set it.
     */
    public View rootView;

    public ImageView addImageView, cameraIcon;

    public EditText nameInput, numberInput;

    public TextView sec5Text, sec10Text, sec30Text, sec60Text, sec120Text, cameraText;

    public LinearLayout addVideoLayout;
    public Button addButton;

    public VideoView videoView;
    /**
     * All three start null. resetForm nulls the first two, while savedImagePath keeps its last
     * value until the next successful image copy.
     */
    public String selectedVideoPath, selectedDelay, savedImagePath;
    /**
     * AdCallbacks sets this when an ad loads and nulls it on a load failure, a show failure or
     * once the ad is shown. A save tap shows the ad while this is non-null, and otherwise saves at
     * once.
     */
    public InterstitialAd interstitialAd;
    /**
     * A non-null value marks an image as chosen; both save paths check it before any other field.
     */
    public Uri selectedUri;

    public ContactsDbHelper callDatabase;
    /**
     * Both are replaced on every save, so they only describe the most recent save.
     */
    public Contact pendingCall;

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {

        // attachToRoot is false because the fragment returns this view and its container attaches
        // it.
        rootView = inflater.inflate(R.layout.fragment_add_caller, container, false);

        addImageView = rootView.findViewById(R.id.img_add);
        cameraIcon = rootView.findViewById(R.id.img_camera);

        cameraText = rootView.findViewById(R.id.txt_camera);

        nameInput = rootView.findViewById(R.id.edit_name);
        numberInput = rootView.findViewById(R.id.edit_number);

        sec5Text = rootView.findViewById(R.id.txt_sec5);
        sec10Text = rootView.findViewById(R.id.txt_sec10);
        sec30Text = rootView.findViewById(R.id.txt_sec30);
        sec60Text = rootView.findViewById(R.id.txt_sec60);
        sec120Text = rootView.findViewById(R.id.txt_sec120);

        addVideoLayout = rootView.findViewById(R.id.linear_addVideo);
        addButton = rootView.findViewById(R.id.btn_add);
        videoView = rootView.findViewById(R.id.videoView);

        // The ad loads asynchronously. Until it arrives interstitialAd stays null, and a save tap
        // writes straight to the database.
        loadInterstitialAd();

        // Each listener gets the fragment itself so it can read and write the public fields above.
        addImageView.setOnClickListener(new SelectImageClickListener(this));
        addButton.setOnClickListener(new SaveCallClickListener(this));

        // Every delay label overwrites selectedDelay, so the last label tapped decides the stored
        // value.
        sec5Text.setOnClickListener(new Delay5sClickListener(this));
        sec10Text.setOnClickListener(new Delay10sClickListener(this));
        sec30Text.setOnClickListener(new Delay30sClickListener(this));
        sec60Text.setOnClickListener(new Delay60sClickListener(this));
        sec120Text.setOnClickListener(new Delay120sClickListener(this));

        addVideoLayout.setOnClickListener(new AddVideoClickListener(this));

        // This must follow the inflate, because requestPermissions builds its dialog from
        // rootView's context.
        requestPermissions();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the fragment comes back to the foreground, for example after a picker closes, any
        // copied video plays again. resetForm nulls the path, so a cleared form plays nothing.
        if(selectedVideoPath != null && !selectedVideoPath.isEmpty()) {
            final String path = selectedVideoPath;
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoPath(path);
            videoView.start();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int responseCode, final Intent iImage) {
        super.onActivityResult(requestCode, responseCode, iImage);

        // Only RESULT_OK is handled, so a cancelled pick leaves every field unchanged.
        if (responseCode == Activity.RESULT_OK) {

            // Request code 11 is the image pick. Its result is previewed in addImageView and
            // copied into private storage.
            if (requestCode == 11) {
                try {

                    // Setting this marks an image as chosen for the save listeners' first check.
                    selectedUri = iImage.getData();

                    // The DATA column supplies a file path for copyImageToAppDir. Without a
                    // cursor, a row or that column, the URI's own path is used instead.
                    final Cursor cursor = getActivity().getContentResolver().query(selectedUri, null, null, null, null);
                    String picturePath;
                    if (cursor == null) {
                        picturePath = selectedUri.getPath();
                    } else {
                        final boolean hasRow = cursor.moveToFirst();
                        final int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        picturePath = hasRow && idx >= 0 ? cursor.getString(idx) : selectedUri.getPath();
                        cursor.close();
                    }

                    // Copy failures are only logged. The preview below decodes from the URI
                    // stream, not from the copied file, so it appears even when no copy was made.
                    copyImageToAppDir(picturePath);

                    final InputStream imageStream = getActivity().getContentResolver().openInputStream(selectedUri);
                    // decodeStream returns null for data it cannot decode, which leaves
                    // addImageView blank.
                    final Bitmap bitmap = BitmapFactory.decodeStream(imageStream);
                    imageStream.close();
                    addImageView.setImageBitmap(bitmap);

                    // The camera placeholder is hidden while an image is shown; resetForm makes it
                    // visible again.
                    cameraIcon.setVisibility(View.GONE);
                    cameraText.setVisibility(View.GONE);

                } catch (final IOException e) {
                    e.printStackTrace();
                    Toast.makeText(rootView.getContext(), "Something went wrong", Toast.LENGTH_LONG).show();
                }

            }

            // Request code 22 is the video pick. A filesystem path is resolved from the URI, the
            // file is copied, and the copy is played.
            if (requestCode == 22) {

                final Uri uri = iImage.getData();
                // This is the selection used for media-document lookups by row id.
                final var id = "_id=?";
                final String selectedImagePath;

                // Document URIs are resolved by their authority: external storage, downloads and
                // media are handled, and any other authority gives null.
                if (DocumentsContract.isDocumentUri(getContext(), uri)) {
                    if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                        final String docId = DocumentsContract.getDocumentId(uri);
                        // For example, the id "primary:Movies/a.mp4" splits into "primary" and
                        // "Movies/a.mp4", giving the external storage directory plus
                        // "/Movies/a.mp4".
                        final String[] split = docId.split(":");
                        final String type = split[0];
                        if ("primary".equalsIgnoreCase(type)) {
                            selectedImagePath = Environment.getExternalStorageDirectory() + "/" + split[1];
                        } else {
                            // Non-primary volumes give no path, so nothing is copied.
                            selectedImagePath = null;
                        }
                    } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                        final String docId = DocumentsContract.getDocumentId(uri);
                        final String[] split = docId.split(":");
                        final String type = split[0];
                        // A "raw:" id carries the file path itself. Otherwise the id, or its part
                        // after the colon, is read as a numeric download id and appended to the
                        // public downloads URI.
                        if ("raw".equals(type)) {
                            // For example, the id "raw:/sdcard/Download/a.mp4" yields
                            // "/sdcard/Download/a.mp4", which is everything after the "raw:"
                            // prefix.
                            selectedImagePath = docId.substring(type.length() + 1);
                        } else {
                            Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(split[split.length - 1]));
                            selectedImagePath = queryColumn(getContext(), contentUri, null, null);
                        }
                    } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                        final var docId = DocumentsContract.getDocumentId(uri);
                        final var split = docId.split(":");
                        // For example, the id "video:31" selects the video collection and queries
                        // the row with _id "31".
                        var type = split[0];

                        Uri contentUri = null;
                        if ("image".equals(type)) {
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        } else if ("video".equals(type)) {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        } else if ("audio".equals(type)) {
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        }

                        var selection = id;
                        final var selectionArgs = new String[]{
                                split[1]
                        };
                        selectedImagePath = queryColumn(getContext(), contentUri, selection, selectionArgs);
                    } else {
                        selectedImagePath = null;
                    }
                } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                    selectedImagePath = queryColumn(getContext(), uri, null, null);
                } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                    selectedImagePath = uri.getPath();
                } else {
                    selectedImagePath = null;
                }
                // A null path skips the copy, so selectedVideoPath keeps any earlier value.
                if (selectedImagePath != null) {

                    // The prefix falls as time passes. At 1000 ms past the epoch it is
                    // 9223372036854774807, so repeated picks of the same source file get distinct
                    // names.
                    final String random = String.valueOf(Long.MAX_VALUE -  System.currentTimeMillis());

                    try {
                        final File src = new File(selectedImagePath);
                        final String name = random + src.getName();
                        ContextWrapper cw = new ContextWrapper(rootView.getContext());
                        // getDir creates the private directory if it does not exist yet.
                        File directory = cw.getDir("videoDir", Context.MODE_PRIVATE);
                        File dst = new File(directory, name);

                        // When the source file is missing, only a toast is shown and the form
                        // state is unchanged.
                        if (src.exists()) {
                            InputStream in = new FileInputStream(src);
                            OutputStream out = new FileOutputStream(dst);
                            byte[] buf = new byte[1024];
                            int len;
                            // The file is copied in 1024-byte chunks until read returns -1 at end
                            // of file.
                            while ((len = in.read(buf)) > 0) {
                                out.write(buf, 0, len);
                            }
                            in.close();
                            out.close();

                            // The stored path points at the private copy, so later saves and
                            // onResume use the copy rather than the source.
                            selectedVideoPath = dst.getPath();

                            videoView.setVisibility(View.VISIBLE);
                            videoView.setVideoPath(selectedVideoPath);
                            videoView.start();

                        } else {
                            Log.d("myCode", "Video saving failed. Source file missing.");
                            Toast.makeText(getContext(), "ideo saving failed. Source file missing.", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getContext(), "Video saving failed.", Toast.LENGTH_SHORT).show();
                    }
                }

            }

        }

    }

    /**
     * The ad unit id is read from the "Firebase_id" preferences under the key
     * "interstitialAd_main", and when no value is stored the key string itself is used as the id.
     * The result arrives at AdCallbacks. SaveAfterAdCallback calls this again after each dismissal
     * so the next save can show a fresh ad.
     */
    public final void loadInterstitialAd() {

        var sharedPreferences = getContext().getSharedPreferences("Firebase_id", Context.MODE_PRIVATE);
        var id_interstitialAd = sharedPreferences.getString("interstitialAd_main", "interstitialAd_main");

        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(getContext(), id_interstitialAd, adRequest, new AdCallbacks(this));
    }

    /**
     * Load callback for the interstitial ad; once loaded, the ad saves the form when it is dismissed.
     */
    public static final class AdCallbacks extends InterstitialAdLoadCallback {

        /**
         * SaveAfterAdCallback reaches the form through this field.
         */
        final CallSetupFragment fragment;

        AdCallbacks(final CallSetupFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onAdLoaded(@NonNull final InterstitialAd ad) {
            // The show callback is attached at load time, so the deferred save runs whenever this
            // ad closes.
            fragment.interstitialAd = ad;
            Log.d("myCode", "onAdLoaded");
            fragment.interstitialAd.setFullScreenContentCallback(new SaveAfterAdCallback(this));
        }

        @Override
        public void onAdFailedToLoad(@NonNull final AdError loadAdError) {
            Log.d("myCode", loadAdError.message);
            // With no ad, SaveCallClickListener saves directly.
            fragment.interstitialAd = null;
        }
    }

    /**
     * Restores the placeholder and the camera hints, and clears the URI, both text fields, the
     * delay and the video path. savedImagePath is left as it is.
     */
    public static void resetForm(final CallSetupFragment fragment) {
        fragment.addImageView.setImageResource(R.color.yellow);
        fragment.cameraIcon.setVisibility(View.VISIBLE);
        fragment.cameraText.setVisibility(View.VISIBLE);
        fragment.selectedUri = null;
        fragment.nameInput.setText("");
        fragment.numberInput.setText("");
        fragment.selectedDelay = null;
        fragment.selectedVideoPath = null;
        // Playback is stopped only when the video is playing, and the view is then hidden.
        if(fragment.videoView.isPlaying())fragment.videoView.stopPlayback();
        fragment.videoView.setVisibility(View.GONE);
    }

    /**
     * Returns the DATA column of the first matching row. It returns null when there is no cursor,
     * no rows or no such column. The cursor is closed on every path.
     */
    public static String queryColumn(final Context context, final Uri uri, final String selection, final String[] selectionArgs) {
        // Only the DATA column is requested. With a null selection the first row the provider
        // returns is used.
        final String[] projection = {MediaStore.Images.Media.DATA};
        String result = null;
        Cursor cursor = null;

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (column_index >= 0) {
                    result = cursor.getString(column_index);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;

    }

    /**
     * Requests camera and storage permissions through Dexter. If any permission is denied, a
     * dialog appears whose only button runs this method again, so the user is asked repeatedly
     * until every permission is granted or the dialog is dismissed.
     */
    public final void requestPermissions() {

        Dexter.withContext(rootView.getContext())
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(final MultiplePermissionsReport report) {

                        if (!report.areAllPermissionsGranted()) {

                            var alertDialog = new AlertDialog.Builder(rootView.getContext());
                            alertDialog.setTitle("Permission");
                            alertDialog.setMessage("Please allow device permission");
                            alertDialog.setPositiveButton("allow", (dialog, which) -> {
                                requestPermissions();
                                dialog.dismiss();
                            });
                            alertDialog.create().show();

                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                        // Continues straight to the system prompt without showing any rationale of
                        // its own.
                        token.continuePermissionRequest();
                    }
                }).check();

    }

    /**
     * Uses the same naming scheme and the same "videoDir" directory as the video copy. On success
     * savedImagePath points at the copy. Every failure, including a missing source, is only
     * logged, and savedImagePath keeps its previous value.
     */
    public final void copyImageToAppDir(String picturePath) {

        // At 1000 ms past the epoch this is 9223372036854774807; later calls give smaller numbers.
        var random = String.valueOf(Long.MAX_VALUE -  System.currentTimeMillis());

        try {
            File src = new File(picturePath);
            var name = random + src.getName();
            ContextWrapper cw = new ContextWrapper(rootView.getContext());
            File directory = cw.getDir("videoDir", Context.MODE_PRIVATE);
            File dst = new File(directory, name);

            if (src.exists()) {
                InputStream in = new FileInputStream(src);
                OutputStream out = new FileOutputStream(dst);
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
                in.close();
                out.close();
                // The path is assigned only after the whole file has been copied.
                savedImagePath = dst.getPath();
                Log.d("myCode", "Image file saved successfully.");
            } else {
                Log.d("myCode", "Image saving failed. Source file missing.");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
