// Stand-in for the realtime database's query spec: a path with query params.
package com.google.firebase.database.core.view;

import com.google.firebase.database.core.Path;

import java.util.Objects;

public final class QuerySpec {
    public final Path path;
    private final QueryParams params;

    public QuerySpec(Path path, QueryParams params) {
        this.path = path;
        this.params = params;
    }

    public static QuerySpec defaultQueryAtPath(Path path) {
        return new QuerySpec(path, QueryParams.DEFAULT_PARAMS);
    }

    // Whether its params are the default ones.
    public boolean isDefault() {
        return params == QueryParams.DEFAULT_PARAMS;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QuerySpec && ((QuerySpec) other).path.equals(path) && ((QuerySpec) other).params == params;
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, params);
    }
}
