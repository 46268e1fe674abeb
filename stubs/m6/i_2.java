// Stand-in for the realtime database's event registration (obfuscated m6.i_2): its query spec and the zombie manager that records it.
package m6;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.core.view.QuerySpec;

public abstract class i_2 {
    public q0_2 b;
    public boolean c; // set when the app adds it
    public final QuerySpec f;

    protected i_2(QuerySpec f) {
        this.f = f;
    }

    // Whether it was removed (zombied): nothing removes one here.
    public boolean g() {
        return false;
    }

    // The same registration for another query spec.
    public abstract i_2 a(QuerySpec spec);

    abstract void d(DataSnapshot snapshot);

    abstract void e(DatabaseError error);
}
