// Stand-in for AndroidX PermissionChecker, as the Dexter library calls it: the framework's permission check.
package androidx.core.content;

import android.content.Context;

public final class PermissionChecker {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
