// Stand-in for the realtime database's value event registration (obfuscated m6.n0_2): calls its listener with the value.
package m6;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.view.QuerySpec;

import java.util.Objects;

public final class n0_2 extends i_2 {
    private final t_2 repo;
    private final ValueEventListener listener;

    public n0_2(t_2 repo, ValueEventListener listener, QuerySpec spec) {
        super(spec);
        this.repo = repo;
        this.listener = listener;
    }

    @Override
    public i_2 a(QuerySpec spec) {
        return new n0_2(repo, listener, spec);
    }

    @Override
    void d(DataSnapshot snapshot) {
        listener.onDataChange(snapshot);
    }

    @Override
    void e(DatabaseError error) {
        listener.onCancelled(error);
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
