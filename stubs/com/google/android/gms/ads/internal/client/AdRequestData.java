// Stand-in for the ads SDK's request data: it carries nothing.
package com.google.android.gms.ads.internal.client;

public class AdRequestData {
}
