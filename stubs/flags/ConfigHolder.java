// Stand-in for the flag library's holder of the configuration in force.
package flags;

public final class ConfigHolder {
    public static volatile Config current = new Config(0L);
}
