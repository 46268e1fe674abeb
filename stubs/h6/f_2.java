// Stand-in for the realtime database component of an app (obfuscated h6.f_2): one database per URL.
package h6;

import java.util.HashMap;
import java.util.Map;

public final class f_2 {
    private final com.google.firebase.FirebaseApp app;
    private final Map<String, e_2> databases = new HashMap<>();

    public f_2(com.google.firebase.FirebaseApp app) {
        this.app = app;
    }

    public synchronized e_2 a(String repoInfo) {
        return databases.computeIfAbsent(repoInfo, url -> new e_2(url, app));
    }
}
