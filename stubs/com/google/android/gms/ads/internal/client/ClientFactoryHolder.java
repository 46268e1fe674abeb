// Stand-in for the ads SDK's client holder: ClientFactoryHolder.INSTANCE.clientFactory is the client factory.
package com.google.android.gms.ads.internal.client;

public class ClientFactoryHolder {
    public static final ClientFactoryHolder INSTANCE = new ClientFactoryHolder();
    public final ClientFactory clientFactory = new ClientFactory();
}
