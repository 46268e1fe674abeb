// Stand-in for the realtime database's value event registration (obfuscated m6.n0_2): calls its listener with the value.
package m6;

import java.util.Objects;

public final class n0_2 extends i_2 {
    private final t_2 repo;
    private final h6.k_2 listener;

    public n0_2(t_2 repo, h6.k_2 listener, q6.k_2 spec) {
        super(spec);
        this.repo = repo;
        this.listener = listener;
    }

    @Override
    public i_2 a(q6.k_2 spec) {
        return new n0_2(repo, listener, spec);
    }

    @Override
    void d(i4.vg0 snapshot) {
        listener.b(snapshot);
    }

    @Override
    void e(h6.a_2 error) {
        listener.a(error);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n0_2 && ((n0_2) other).repo == repo && ((n0_2) other).listener.equals(listener)
                && ((n0_2) other).f.equals(f);
    }

    @Override
    public int hashCode() {
        return Objects.hash(listener, f);
    }
}
