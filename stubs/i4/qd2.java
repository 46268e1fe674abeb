// Stand-in for the ads SDK's provider (obfuscated i4.qd2): a() gives its value.
package i4;

public interface qd2<T> {
    T a();
}
