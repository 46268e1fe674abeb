// Stand-in for the ads SDK's context provider (obfuscated i4.fe0).
package i4;

import android.content.Context;

public class fe0 implements qd2<Context> {
    public final Context context;

    public fe0(Context context) {
        this.context = context;
    }

    @Override
    public Context a() {
        return context;
    }

    public Context b() {
        return context;
    }
}
