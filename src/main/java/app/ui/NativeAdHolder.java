/*
 * Ad event listener that inherits every callback unchanged.
 */
package app.ui;

import com.google.android.gms.ads.AdListener;

/**
 * With no overrides, each ad event goes to the inherited no-op handler.
 */
public final class NativeAdHolder extends AdListener
{
}
