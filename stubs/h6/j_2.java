// Stand-in for the realtime database's query (obfuscated h6.j_2): its repo, path and query params.
package h6;

import com.google.firebase.database.core.view.QueryParams;

public class j_2 {
    public final com.google.firebase.database.core.Repo a;
    public final com.google.firebase.database.core.Path b;
    public final QueryParams c;

    public j_2(com.google.firebase.database.core.Repo a, com.google.firebase.database.core.Path b, QueryParams c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
