// Stand-in for the realtime database instance: its root URL, its app and its repo (made on first use).
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.core.Repo;

public final class FirebaseDatabase {
    public final String repoInfo;
    public final FirebaseApp app;
    public Repo repo;

    public FirebaseDatabase(String repoInfo, FirebaseApp app) {
        this.repoInfo = repoInfo;
        this.app = app;
    }
}
