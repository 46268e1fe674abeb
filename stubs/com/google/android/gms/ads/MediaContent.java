// Stand-in for the ads SDK's media content: no media; MediaView shows it as a plain colour.
package com.google.android.gms.ads;

public class MediaContent {
}
