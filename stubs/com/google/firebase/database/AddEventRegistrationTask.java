// Stand-in for the realtime database's task that adds an event registration to the query's repo.
package com.google.firebase.database;

import com.google.firebase.database.core.EventRegistration;

public final class AddEventRegistrationTask implements Runnable {
    private final Query query;
    private final EventRegistration registration;

    public AddEventRegistrationTask(Query query, EventRegistration registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.repo.addEventCallback(registration);
    }
}
