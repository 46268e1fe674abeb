// Stand-in for the ads SDK's client factory: nothing to configure.
package com.google.android.gms.ads.internal.client;

public class ClientFactory {
}
