package ads.signals;

import i4.bz0;

import java.util.ArrayDeque;

public final class ListenerQueue {

  // Empties the queue in order, handing each item to source under the label.
  public final void flushQueue(bz0 source, ArrayDeque queue, String label) {
    while (!queue.isEmpty()) {
      source.a(label, queue.poll());
    }
  }
}
