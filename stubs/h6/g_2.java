// Stand-in for the realtime database's listener wrapper (obfuscated h6.g_2): hands the events of its query to the app's listener.
package h6;

public final class g_2 implements k_2 {
    private final j_2 query;
    private final k_2 listener;

    public g_2(j_2 query, k_2 listener) {
        this.query = query;
        this.listener = listener;
    }

    @Override
    public void b(i4.vg0 snapshot) {
        listener.b(snapshot);
    }

    @Override
    public void a(a_2 error) {
        listener.a(error);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && ((g_2) other).query == query && ((g_2) other).listener.equals(listener);
    }

    @Override
    public int hashCode() {
        return listener.hashCode();
    }
}
