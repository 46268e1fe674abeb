// Stand-in for the realtime database's reference: a query on a path with the default params.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.utilities.Validation;
import com.google.firebase.database.core.view.QueryParams;

public final class DatabaseReference extends Query {
    public DatabaseReference(Repo repo, Path path) {
        super(repo, path, QueryParams.DEFAULT_PARAMS);
    }

    public DatabaseReference child(String child) {
        if (path.isEmpty()) Validation.validateRootPathString(child);
        else Validation.validatePathString(child);
        return new DatabaseReference(repo, path.child(new Path(child)));
    }
}
