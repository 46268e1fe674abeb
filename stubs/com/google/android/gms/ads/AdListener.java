// Stand-in for the ads SDK's ad listener: the app's listeners override nothing, so it has no calls.
package com.google.android.gms.ads;

public abstract class AdListener {
}
