// Stand-in for the realtime database's value listener: onDataChange gets the data, onCancelled the error when cancelled.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
