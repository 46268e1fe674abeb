// Stand-in for the realtime database's value listener (obfuscated h6.k_2): b gets the data, a the error when cancelled.
package h6;

public interface k_2 {
    void b(i4.vg0 snapshot);

    void a(a_2 error);
}
