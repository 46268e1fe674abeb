// Stand-in for the realtime database's reference (obfuscated h6.c_2): a query on a path with the default params.
package h6;

import com.google.firebase.database.core.view.QueryParams;

public final class c_2 extends j_2 {
    public c_2(m6.t_2 repo, m6.k_2 path) {
        super(repo, path, QueryParams.DEFAULT_PARAMS);
    }

    public c_2 a(String child) {
        if (b.isEmpty()) p6.i_2.b(child);
        else p6.i_2.a(child);
        return new c_2(a, b.f(new m6.k_2(child)));
    }
}
