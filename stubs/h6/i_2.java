// Stand-in for the realtime database's task that adds an event registration to the query's repo (obfuscated h6.i_2).
package h6;

public final class i_2 implements Runnable {
    private final j_2 query;
    private final m6.i_2 registration;

    public i_2(j_2 query, m6.i_2 registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.a.a(registration);
    }
}
