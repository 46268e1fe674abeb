// Stand-in for the flag library's value supplier interface.
package flags;

public interface ValueSupplier {
    Object value();
}
