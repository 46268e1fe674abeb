// Stand-in for the flag library's value handler interface.
package flags;

public interface Handler {
    void accept(Object value);
}
