// Stand-in for the flag engine's source: its supplier gives the value of the configuration in force.
package engine;

import java.util.function.Supplier;

import flags.ConfigHolder;

public final class FlagSource {
    public static final Supplier<Long> SUPPLIER = () -> ConfigHolder.current.value;
}
