package app.work;

import model.WorkSpec;

/**
 * Schedules work through the delegate handed in by whoever makes it.
 */
public final class WorkScheduler {
    public static final String TAG = "WorkScheduler";

    public final Delegate delegate;

    public WorkScheduler(final Delegate delegate) {
        this.delegate = delegate;
    }

    public interface Delegate {
        void schedule(WorkSpec spec);
    }
}
