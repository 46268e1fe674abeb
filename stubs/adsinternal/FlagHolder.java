// Stand-in for the ads SDK's start-up flags: background and UI-thread start-up are off.
package adsinternal;

import java.util.function.Supplier;

public final class FlagHolder {
    public static final Supplier<Boolean> backgroundInit = () -> Boolean.FALSE;
    public static final Supplier<Boolean> uiInit = () -> Boolean.FALSE;
}
