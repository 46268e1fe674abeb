// Stand-in for the work library's work specification: only its id.
package model;

public final class WorkSpec {
    public final String id;

    public WorkSpec(String id) {
        this.id = id;
    }
}
