// Stand-in for the realtime database's reference (obfuscated h6.c_2): a query on a path with the default params.
package h6;

import com.google.firebase.database.core.view.QueryParams;

public final class c_2 extends j_2 {
    public c_2(com.google.firebase.database.core.Repo repo, com.google.firebase.database.core.Path path) {
        super(repo, path, QueryParams.DEFAULT_PARAMS);
    }

    public c_2 a(String child) {
        if (b.isEmpty()) com.google.firebase.database.core.utilities.Validation.validateRootPathString(child);
        else com.google.firebase.database.core.utilities.Validation.validatePathString(child);
        return new c_2(a, b.child(new com.google.firebase.database.core.Path(child)));
    }
}
