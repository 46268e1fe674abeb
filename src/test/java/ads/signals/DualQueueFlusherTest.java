/*
 * Checks that DualQueueFlusher drains the first queue and then the second through ListenerQueue,
 * labelling items with to and of, and leaves both queues empty.
 */
package ads.signals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DualQueueFlusherTest {
    @Test
    public void flushesFirstQueueThenSecondToTheSource() {
        List<String> got = new ArrayList<>();
        ArrayDeque<Object> first = new ArrayDeque<>(List.of(1, 2));
        ArrayDeque<Object> second = new ArrayDeque<>(List.of(3));
        new DualQueueFlusher(new ListenerQueue(), (label, item) -> got.add(label + item), first, second).run();
        // The label is prefixed to each item, so 1 becomes to1 and 3 becomes of3.
        assertEquals(List.of("to1", "to2", "of3"), got);
        assertTrue(first.isEmpty() && second.isEmpty());
    }
}
