// Stand-in for the realtime database's parsed URL: repoInfo the database's root URL, path the path after it.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Path;

public final class ParsedUrl {
    public final String repoInfo;
    public final Path path;

    public ParsedUrl(String repoInfo, Path path) {
        this.repoInfo = repoInfo;
        this.path = path;
    }
}
