// Stand-in for the realtime database instance (obfuscated h6.e_2): its root URL, its app and its repo (made on first use).
package h6;

public final class e_2 {
    public final String a;
    public final com.google.firebase.FirebaseApp b;
    public com.google.firebase.database.core.Repo c;

    public e_2(String a, com.google.firebase.FirebaseApp b) {
        this.a = a;
        this.b = b;
    }
}
