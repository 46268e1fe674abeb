// Stand-in for the realtime database's task that adds an event registration to the query's repo (obfuscated h6.i_2).
package h6;

public final class i_2 implements Runnable {
    private final j_2 query;
    private final com.google.firebase.database.core.EventRegistration registration;

    public i_2(j_2 query, com.google.firebase.database.core.EventRegistration registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.a.addEventCallback(registration);
    }
}
