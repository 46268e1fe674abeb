// Stand-in for the flag library's configuration: one long flag value.
package flags;

public final class Config {
    public final long value;

    public Config(long value) {
        this.value = value;
    }
}
