package app.contacts;

// Ad listener that keeps the default callbacks
public final class DefaultAdListener extends com.google.android.gms.ads.AdListener {
}
