// Stand-in for the ads SDK's listener source (obfuscated i4.bz0): takes each flushed item with its label.
package i4;

public interface bz0 {
    void a(String label, Object item);
}
