// Stand-in for the ads SDK's response delivery (obfuscated i4.y5_2): posts through its handler q.
package i4;

import android.os.Handler;

import java.util.concurrent.Executor;

public class y5_2 implements Executor {
    public final Handler q;

    public y5_2(Handler q) {
        this.q = q;
    }

    @Override
    public void execute(Runnable command) {
        q.post(command);
    }
}
