// Stand-in for the realtime database's listener wrapper of a single-value read: hands the events of its query to the app's listener.
package com.google.firebase.database;

public final class SingleValueEventListener implements ValueEventListener {
    private final Query query;
    private final ValueEventListener listener;

    public SingleValueEventListener(Query query, ValueEventListener listener) {
        this.query = query;
        this.listener = listener;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        listener.onDataChange(snapshot);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        listener.onCancelled(error);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SingleValueEventListener && ((SingleValueEventListener) other).query == query
                && ((SingleValueEventListener) other).listener.equals(listener);
    }

    @Override
    public int hashCode() {
        return listener.hashCode();
    }
}
