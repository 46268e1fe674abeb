/*
 * Subclass of AdListener that overrides nothing, so it keeps the inherited callbacks.
 */
package app.ui.nativead;

public final class AddContactAdListener extends com.google.android.gms.ads.AdListener {
}
