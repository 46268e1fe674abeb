// Stand-in for the realtime database's error, given to a listener that is cancelled.
package com.google.firebase.database;

public final class DatabaseError {
    public final String message;

    public DatabaseError(String message) {
        this.message = message;
    }
}
