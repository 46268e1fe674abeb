// Stand-in for the realtime database's query params: only the default ones.
package com.google.firebase.database.core.view;

public final class QueryParams {
    public static final QueryParams DEFAULT_PARAMS = new QueryParams();

    private QueryParams() {
    }
}
