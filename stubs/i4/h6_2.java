// Stand-in for the ads SDK's network request (obfuscated i4.h6_2): f() records a marker; y: a response was posted.
package i4;

import java.util.ArrayList;
import java.util.List;

public class h6_2 {
    public final Object u = new Object();
    public boolean y;
    public final List<String> markers = new ArrayList<>();

    public void f(String marker) {
        markers.add(marker);
    }
}
