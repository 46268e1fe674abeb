// Stand-in for the realtime database's value event registration: calls its listener with the value.
package com.google.firebase.database.core;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.view.QuerySpec;

import java.util.Objects;

public final class ValueEventRegistration extends EventRegistration {
    private final Repo repo;
    private final ValueEventListener eventListener;

    public ValueEventRegistration(Repo repo, ValueEventListener eventListener, QuerySpec spec) {
        super(spec);
        this.repo = repo;
        this.eventListener = eventListener;
    }

    @Override
    public EventRegistration clone(QuerySpec spec) {
        return new ValueEventRegistration(repo, eventListener, spec);
    }

    /**
     * Calls the listener with no zombie check, unlike the library's registration, which drops the
     * event once zombied; isZombied always gives false in this stub.
     */
    @Override
    void fireEvent(DataSnapshot snapshot) {
        eventListener.onDataChange(snapshot);
    }

    @Override
    void fireCancelEvent(DatabaseError error) {
        eventListener.onCancelled(error);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueEventRegistration && ((ValueEventRegistration) other).repo == repo
                && ((ValueEventRegistration) other).eventListener.equals(eventListener)
                && ((ValueEventRegistration) other).spec.equals(spec);
    }

    @Override
    public int hashCode() {
        return Objects.hash(eventListener, spec);
    }
}
