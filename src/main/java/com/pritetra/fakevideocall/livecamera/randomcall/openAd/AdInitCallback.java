package com.pritetra.fakevideocall.livecamera.randomcall.openAd;

import g3.b_2;

/**
 * A {@link b_2} implementation that is notified when the ads SDK
 * has been initialized; it does nothing.
 */
public final class AdInitCallback implements b_2 {


    /**
     * The body is empty, so finishing initialization triggers nothing here.
     */
    @Override
    public final void a() {
    }
}
