// Stand-in for the ads SDK's delivery task (obfuscated i4.z5_2): marks the request "done", then runs the completion.
package i4;

public class z5_2 implements Runnable {
    public final h6_2 request;
    public final m6_2 response;
    public final Runnable completion;

    public z5_2(h6_2 request, m6_2 response, Runnable completion, int kind) {
        this.request = request;
        this.response = response;
        this.completion = completion;
    }

    @Override
    public void run() {
        request.f("done");
        if (completion != null) {
            completion.run();
        }
    }
}
