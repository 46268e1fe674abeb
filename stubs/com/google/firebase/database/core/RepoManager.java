// Stand-in for the realtime database's repo maker.
package com.google.firebase.database.core;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;

public final class RepoManager {
    // Every repo serves the one data file, so it needs nothing of the app, the URL or the database.
    public static Repo createRepo(FirebaseApp app, String repoInfo, FirebaseDatabase database) {
        return new Repo();
    }
}
