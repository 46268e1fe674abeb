// Stand-in for the ads SDK's network request: addMarker() records a marker; responseDelivered: a response was posted.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class Request {
    public final Object lock = new Object();
    public boolean responseDelivered;
    public final List<String> markers = new ArrayList<>();

    public void addMarker(String marker) {
        markers.add(marker);
    }
}
