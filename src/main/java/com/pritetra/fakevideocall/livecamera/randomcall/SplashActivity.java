/*
 * Runs the splash screen and fetches ad unit ids before the app moves on. onCreate sets
 * MyApplication.skipNextAd, resolves the default Realtime Database and registers a listener on
 * Admob/Real_Ids by hand through the sync-tree internals. It then colours the status bar and
 * attaches the two slide listeners. When the listener sees a non-empty node, it caches nine ids in
 * fields, writes them to the "Firebase_id" preferences that MainActivity reads, and starts an
 * interstitial load with the main id. Back always shows the exit dialog.
 */
package com.pritetra.fakevideocall.livecamera.randomcall;

import com.google.android.gms.common.internal.Preconditions;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdRequest;
import com.pritetra.fakevideocall.livecamera.randomcall.openAd.MyApplication;
import com.ncorti.slidetoact.SlideToActView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

import com.google.firebase.database.AddEventRegistrationTask;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.FirebaseDatabaseComponent;
import com.google.firebase.database.Query;
import com.google.firebase.database.SingleValueEventListener;
import com.google.firebase.database.ValueEventListener;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.database.core.EventRegistration;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.RepoManager;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.ZombieEventManager;

import app.ui.CloseSplashListener;
import app.ui.SlideAnimationListener;
import app.ui.SplashAdLoader;
import app.ui.SplashProceedListener;
import app.ui.SplashSlideListener;

import com.google.firebase.database.core.utilities.ParsedUrl;
import com.google.firebase.database.core.utilities.Utilities;
import com.google.firebase.database.core.utilities.Validation;

import com.google.firebase.database.core.view.QueryParams;
import com.google.firebase.database.core.view.QuerySpec;

public class SplashActivity extends AppCompatActivity {
    public SlideToActView slideEndButton;
    public SlideToActView slideAttendButton;
    public ProgressBar progressBar;
    public LottieAnimationView splashAnimation;
    public InterstitialAd interstitialAd;
    /**
     * Passed as the mode to getSharedPreferences, where 0 is the private mode.
     */
    public static final int initialFlag = 0;

    /**
     * Ad unit ids copied from Admob/Real_Ids. Each one is set only inside onDataChange, just
     * before it is written to preferences.
     */
    public String faceAdId;
    public String mainAdId;
    public String addFragmentAdId;
    public String contactAdId;
    public String dialogAdId;
    public String splashAdId;
    public String themeAdId;
    public String timeAdId;
    public String openAppAdId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Set when the splash starts. MainActivity.onCreate and FullScreenAdCallback reset it to
        // false.
        MyApplication.skipNextAd = true;

        // Resolve the Realtime Database of the default Firebase app
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        // checkNotDeleted comes before each options read. It throws if the default app has been
        // deleted.
        firebaseApp.checkNotDeleted();
        String databaseUrl = firebaseApp.options.databaseUrl;
        // With no configured database URL, one is built from the project id: the https scheme,
        // then the project id, then the -default-rtdb firebaseio.com host. A project id of demo
        // gives the host demo-default-rtdb.firebaseio.com.
        if (databaseUrl == null) {
            firebaseApp.checkNotDeleted();
            if (firebaseApp.options.projectId == null) {
                // Without a project id no URL can be built. The exception is not caught here, so
                // onCreate fails.
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder builder = new StringBuilder().append("https://");
            firebaseApp.checkNotDeleted();
            databaseUrl = builder.append(firebaseApp.options.projectId).append("-default-rtdb.firebaseio.com").toString();
        }
        FirebaseDatabase database;
        // The lookup runs under the class lock, so two threads cannot race while resolving the
        // instance for this URL.
        synchronized (FirebaseDatabase.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            firebaseApp.checkNotDeleted();
            FirebaseDatabaseComponent component = firebaseApp.componentRuntime.get(FirebaseDatabaseComponent.class);
            Preconditions.checkNotNull(component, "Firebase Database component is not present.");
            ParsedUrl parsedUrl = Utilities.parseUrl(databaseUrl);
            // The URL must name the database root. A URL that carries a path, such as one ending
            // in a node name, is rejected.
            if (!parsedUrl.path.isEmpty()) {
                throw new DatabaseException("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.path.toString());
            }
            database = component.get(parsedUrl.repoInfo);
        }
        // database.repo is created once under the instance lock. Later reads share that object.
        synchronized (database) {
            if (database.repo == null) {
                database.repo = RepoManager.createRepo(database.app, database.repoInfo, database);
            }
        }
        Repo repo = database.repo;
        // Because rootPath is empty, "Admob" is checked with the root-path rules before the child
        // path is built.
        Path rootPath = Path.EMPTY_PATH;
        QueryParams defaultParams = QueryParams.DEFAULT_PARAMS;
        if (rootPath.isEmpty()) Validation.validateRootPathString("Admob");
        else Validation.validatePathString("Admob");
        Path ref = rootPath.child(new Path("Admob"));
        // reference points at Admob/Real_Ids with default query parameters.
        Query reference = new DatabaseReference(repo, ref).child("Real_Ids");

        // Cache the ad unit ids stored under Admob/Real_Ids
        ValueEventListener listener = new ValueEventListener() {
            @Override
            public final void onDataChange(DataSnapshot snapshot) {
                // c is 0 for an empty snapshot and 8 otherwise. The block runs only when Real_Ids
                // holds data, and an empty node leaves the stored ids as they were.
                long c = snapshot.node.node.isEmpty() ? 0 : 8;
                if (c != 0) {
                    final SharedPreferences.Editor edit = SplashActivity.this.getSharedPreferences("Firebase_id", initialFlag).edit();
                    String stringValue;

                    // Each of the nine children read below must exist. getValue() of a missing
                    // child returns null, and calling toString() on it would throw inside this
                    // callback.
                    stringValue = snapshot.child("interstitialAd_face").getValue().toString();
                    faceAdId = stringValue;

                    stringValue = snapshot.child("interstitialAd_main").getValue().toString();
                    mainAdId = stringValue;

                    stringValue = snapshot.child("native_addFragment").getValue().toString();
                    addFragmentAdId = stringValue;

                    stringValue = snapshot.child("native_contactFragment").getValue().toString();
                    contactAdId = stringValue;

                    stringValue = snapshot.child("native_dialog").getValue().toString();
                    dialogAdId = stringValue;

                    stringValue = snapshot.child("native_splash").getValue().toString();
                    splashAdId = stringValue;

                    stringValue = snapshot.child("native_themeFragment").getValue().toString();
                    themeAdId = stringValue;

                    stringValue = snapshot.child("native_timeActivity").getValue().toString();
                    timeAdId = stringValue;

                    stringValue = snapshot.child("open_app").getValue().toString();
                    openAppAdId = stringValue;

                    // These keys are the ones MainActivity reads with getString, where the key
                    // itself is the fallback value.
                    edit.putString("interstitialAd_face", faceAdId);
                    edit.putString("interstitialAd_main", mainAdId);
                    edit.putString("native_addFragment", addFragmentAdId);
                    edit.putString("native_contactFragment", contactAdId);
                    edit.putString("native_dialog", dialogAdId);
                    edit.putString("native_splash", splashAdId);
                    edit.putString("native_themeFragment", themeAdId);
                    edit.putString("native_timeActivity", timeAdId);
                    edit.putString("open_app", openAppAdId);

                    // apply() updates the in-memory preferences at once, so the read in
                    // loadInterstitialAd below already sees the new main id.
                    edit.apply();
                    edit.commit();
                    loadInterstitialAd(SplashActivity.this);
                }
            }

            @Override
            public final void onCancelled(DatabaseError error) {
            }
        };

        // Register the value listener with the sync tree
        ValueEventRegistration registration = new ValueEventRegistration(reference.repo, new SingleValueEventListener(reference, listener), new QuerySpec(reference.path, reference.params));
        ZombieEventManager manager = ZombieEventManager.defaultInstance;
        synchronized (manager.globalEventRegistrations) {
            // Registrations are grouped in lists keyed by the registration itself, and a list is
            // created the first time a key is seen.
            List<EventRegistration> registrations = manager.globalEventRegistrations.get(registration);
            if (registrations == null) {
                registrations = new ArrayList<>();
                manager.globalEventRegistrations.put(registration, registrations);
            }
            registrations.add(registration);
            // A registration with a non-default query is also filed under the default query at the
            // same path, so it can be found through either spec.
            if (!registration.spec.isDefault()) {
                EventRegistration defaultRegistration = registration.clone(QuerySpec.defaultQueryAtPath(registration.spec.path));
                List<EventRegistration> defaultRegistrations = manager.globalEventRegistrations.get(defaultRegistration);
                if (defaultRegistrations == null) {
                    defaultRegistrations = new ArrayList<>();
                    manager.globalEventRegistrations.put(defaultRegistration, defaultRegistrations);
                }
                defaultRegistrations.add(registration);
            }
            registration.isUserInitiated = true;
            // Its zombie listener must still be null here, so a registration is recorded once.
            Utilities.hardAssert(!registration.isZombied());
            Utilities.hardAssert(registration.listener == null);
            registration.listener = manager;
        }
        // Scheduling comes after the manager has recorded the registration, so it is already
        // tracked when the repo adds it.
        reference.repo.scheduleNow(new AddEventRegistrationTask(reference, registration));

        final Window window = getWindow();
        // Translucency is cleared and bar background drawing enabled so the status bar colour is
        // applied.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.app_theme_color));
        slideEndButton = findViewById(R.id.btn_slideEnd);
        slideAttendButton = findViewById(R.id.btn_slideAttend);
        progressBar = findViewById(R.id.progressBar);
        splashAnimation = findViewById(R.id.lottie_ff);

        slideAttendButton.setOnSlideCompleteListener(new SplashSlideListener(this));
        slideEndButton.setOnSlideCompleteListener(new SplashProceedListener(this));
    }

    @Override
    public final void onBackPressed() {
        // Back never leaves directly. It always shows the exit dialog.
        showExitDialog();
    }

    public final void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_layout, null);
        builder.setView(view);
        Button btn_no = view.findViewById(R.id.btn_no);
        Button btn_yes = view.findViewById(R.id.btn_yes);

        AlertDialog dialog = builder.create();
        btn_no.setOnClickListener(new SlideAnimationListener(this, dialog));
        btn_yes.setOnClickListener(new CloseSplashListener(this));

        // The dialog is not cancelable, so only its buttons close it. The transparent window
        // background is set after show().
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Called from onDataChange after the ids are stored. If no value is stored, the key name
     * itself is passed as the ad unit id. The load result goes to SplashAdLoader.
     */
    public static void loadInterstitialAd(final SplashActivity context) {
        SharedPreferences preferences = context.getSharedPreferences("Firebase_id", initialFlag);
        String key = preferences.getString("interstitialAd_main",
                "interstitialAd_main");
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(context, key, adRequest, new SplashAdLoader(context));
    }
}
