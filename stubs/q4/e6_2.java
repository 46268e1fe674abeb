// Stand-in for the analytics SDK's component (obfuscated q4.e6_2): B its log (may be null), A() its worker.
package q4;

public class e6_2 {
    public c3_2 B;

    public e6_2 A() {
        return this;
    }

    /** The worker runs each task at once. */
    public void p(Runnable task) {
        task.run();
    }
}
