// Stand-in for the realtime database's query (obfuscated h6.j_2): its repo, path and query params.
package h6;

import com.google.firebase.database.core.view.QueryParams;

public class j_2 {
    public final m6.t_2 a;
    public final m6.k_2 b;
    public final QueryParams c;

    public j_2(m6.t_2 a, m6.k_2 b, QueryParams c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
