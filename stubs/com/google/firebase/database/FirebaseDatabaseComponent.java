// Stand-in for the realtime database component of an app: one database per URL.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseDatabaseComponent {
    private final FirebaseApp app;
    private final Map<String, FirebaseDatabase> instances = new HashMap<>();

    public FirebaseDatabaseComponent(FirebaseApp app) {
        this.app = app;
    }

    public synchronized FirebaseDatabase get(String repoInfo) {
        return instances.computeIfAbsent(repoInfo, url -> new FirebaseDatabase(url, app));
    }
}
