/*
 * Checks that ScheduleRunnable.run hands its WorkSpec, the same instance and exactly once, to the
 * scheduler's delegate, which here is a list's add method.
 */
package app.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import model.WorkSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScheduleRunnableTest {
    @Test
    public void handsTheSpecToTheDelegateOnce() {
        List<WorkSpec> scheduled = new ArrayList<>();
        WorkSpec spec = new WorkSpec("job-1");
        // The hand-off happens inside run on the calling thread, so the list can be read as soon
        // as run returns.
        new ScheduleRunnable(new WorkScheduler(scheduled::add), spec).run();
        assertEquals(1, scheduled.size());
        assertSame(spec, scheduled.get(0));
    }
}
