// Stand-in for the Firebase app (obfuscated y5.d_2): the default app with its options and its components (the database one).
package y5;

import java.util.HashMap;
import java.util.Map;

public final class d_2 {
    private static d_2 defaultApp;

    // No database URL, so the caller builds https://fake-video-call-default-rtdb.firebaseio.com from the project id.
    public final Options c = new Options(null, "fake-video-call");
    public final Components d = new Components();

    private d_2() {
        d.components.put(h6.f_2.class, new h6.f_2(this));
    }

    public static synchronized d_2 c() {
        if (defaultApp == null) {
            defaultApp = new d_2();
        }
        return defaultApp;
    }

    // Checks the app is alive: nothing deletes it here, so it always is.
    public void b() {
    }

    public static final class Options {
        public final String c; // database URL
        public final String g; // project id

        public Options(String c, String g) {
            this.c = c;
            this.g = g;
        }
    }

    public static final class Components {
        private final Map<Class<?>, Object> components = new HashMap<>();

        public <T> T a(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
