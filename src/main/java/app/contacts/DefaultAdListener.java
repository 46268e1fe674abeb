package app.contacts;

// Ad listener that keeps the default callbacks
public final class DefaultAdListener extends ads.AdListener {
}
