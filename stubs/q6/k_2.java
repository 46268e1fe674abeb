// Stand-in for the realtime database's query spec (obfuscated q6.k_2): a path with query params.
package q6;

import java.util.Objects;

public final class k_2 {
    public final m6.k_2 a;
    private final j_2 params;

    public k_2(m6.k_2 a, j_2 params) {
        this.a = a;
        this.params = params;
    }

    public static k_2 a(m6.k_2 path) {
        return new k_2(path, j_2.i);
    }

    // Whether its params are the default ones.
    public boolean b() {
        return params == j_2.i;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && ((k_2) other).a.equals(a) && ((k_2) other).params == params;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, params);
    }
}
