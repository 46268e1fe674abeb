// Stand-in for the realtime database's event registration: its query spec and the zombie manager that records it.
package com.google.firebase.database.core;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.core.view.QuerySpec;

public abstract class EventRegistration {
    public ZombieEventManager listener;
    public boolean isUserInitiated; // set when the app adds it
    public final QuerySpec spec;

    protected EventRegistration(QuerySpec spec) {
        this.spec = spec;
    }

    // Whether it was removed (zombied): nothing removes one here.
    public boolean isZombied() {
        return false;
    }

    // The same registration for another query spec.
    public abstract EventRegistration clone(QuerySpec spec);

    abstract void fireEvent(DataSnapshot snapshot);

    abstract void fireCancelEvent(DatabaseError error);
}
