// Stand-in for the ads SDK's listener event: dispatchTo() hands its value to a listener.
package com.google.android.gms.internal.ads;

public interface ListenerEvent {
    void dispatchTo(Object listener);
}
