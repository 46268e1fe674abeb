// Stand-in for the ads SDK's mediation adapter factory: no adapters.
package com.google.android.gms.internal.ads;

public class AdapterFactory {
}
