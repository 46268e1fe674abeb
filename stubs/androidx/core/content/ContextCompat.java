// Stand-in for AndroidX ContextCompat: hands each call to the framework Context.
package androidx.core.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class ContextCompat {
    /**
     * Context.getColor exists only from API 23, so this stub fails on older releases, which
     * AndroidX ContextCompat also handles.
     */
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }
}
