// Stand-in for the ads SDK's network error.
package com.google.android.gms.internal.ads;

public class VolleyError extends Exception {
}
