// Stand-in for the ads SDK's network response.
package com.google.android.gms.internal.ads;

public class Response {
    public final VolleyError error;

    public Response(VolleyError error) {
        this.error = error;
    }
}
