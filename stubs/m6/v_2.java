// Stand-in for the realtime database's repo maker (obfuscated m6.v_2).
package m6;

public final class v_2 {
    // Every repo serves the one data file, so it needs nothing of the app, the URL or the database.
    public static t_2 a(com.google.firebase.FirebaseApp app, String repoInfo, h6.e_2 database) {
        return new t_2();
    }
}
