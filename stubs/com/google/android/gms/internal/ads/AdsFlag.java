// Stand-in for an ads SDK flag; ClientFlags reads every flag as off.
package com.google.android.gms.internal.ads;

public class AdsFlag {
}
