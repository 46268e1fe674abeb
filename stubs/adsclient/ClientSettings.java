// Stand-in for the ads SDK's client settings: flag values by key.
package adsclient;

import java.util.HashMap;
import java.util.Map;

public final class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();

    public final Map<String, Object> flags = new HashMap<>();
}
