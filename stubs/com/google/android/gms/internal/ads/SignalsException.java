// Stand-in for the ads SDK's signal error.
package com.google.android.gms.internal.ads;

public class SignalsException extends Exception {
    public SignalsException(String message) {
        super(message);
    }
}
