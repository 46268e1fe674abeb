// Stand-in for the Firebase app: the default app with its options and its components (the database one).
package com.google.firebase;

import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.database.FirebaseDatabaseComponent;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    // No database URL, so the caller builds https://fake-video-call-default-rtdb.firebaseio.com from the project id.
    public final FirebaseOptions options = new FirebaseOptions(null, "fake-video-call");
    public final ComponentRuntime componentRuntime;

    private FirebaseApp() {
        Map<Class<?>, Object> components = new HashMap<>();
        components.put(FirebaseDatabaseComponent.class, new FirebaseDatabaseComponent(this));
        componentRuntime = new ComponentRuntime(components);
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }

    // Checks the app is alive: nothing deletes it here, so it always is.
    public void checkNotDeleted() {
    }
}
