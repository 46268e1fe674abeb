// Stand-in for the ads SDK's future callback (obfuscated i4.ox1): told of a result or a failure.
package i4;

public interface ox1 {
    void f(Object result);

    void h(Throwable t);
}
