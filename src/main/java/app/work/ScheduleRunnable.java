/*
 * Runnable that logs a debug message with the work spec's id, then passes that spec to the
 * scheduler's delegate to be scheduled.
 */
package app.work;

import logging.Logger;

import model.WorkSpec;

public final class ScheduleRunnable implements Runnable
{
    public final WorkScheduler scheduler;
    public final WorkSpec request;

    public ScheduleRunnable(final WorkScheduler scheduler, final WorkSpec request) {
        this.scheduler = scheduler;
        this.request = request;
    }

    @Override
    public final void run() {
        // The id is logged before the delegate is called, so the message appears even if
        // scheduling throws.
        Logger.get().debug(WorkScheduler.TAG, String.format("Scheduling work %s", this.request.id));
        this.scheduler.delegate.schedule(this.request);
    }
}
