// Stand-in for the realtime database's event registration (obfuscated m6.i_2): its query spec and the zombie manager that records it.
package m6;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public abstract class i_2 {
    public q0_2 b;
    public boolean c; // set when the app adds it
    public final q6.k_2 f;

    protected i_2(q6.k_2 f) {
        this.f = f;
    }

    // Whether it was removed (zombied): nothing removes one here.
    public boolean g() {
        return false;
    }

    // The same registration for another query spec.
    public abstract i_2 a(q6.k_2 spec);

    abstract void d(DataSnapshot snapshot);

    abstract void e(DatabaseError error);
}
