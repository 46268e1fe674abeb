/*
 * Runnable that flushes two queues through the owning ListenerQueue with the same source, always
 * the first queue with "to" before the second with "of".
 */
package ads.signals;

import i4.bz0;

import java.util.ArrayDeque;

public final class DualQueueFlusher implements Runnable {

  public final bz0 source;
  public final ListenerQueue owner;
  public final ArrayDeque first;
  public final ArrayDeque second;

  public DualQueueFlusher(ListenerQueue owner, bz0 source, ArrayDeque firstQueue, ArrayDeque secondQueue) {

    this.owner = owner;
    this.source = source;
    this.first = firstQueue;
    this.second = secondQueue;
  }

  @Override
  public final void run() {

    ListenerQueue owner = this.owner;
    bz0 source = this.source;
    ArrayDeque first = this.first;
    ArrayDeque second = this.second;

    // If this first flush throws, the second queue is not flushed.
    owner.flushQueue(source, first, "to");
    owner.flushQueue(source, second, "of");
  }
}
