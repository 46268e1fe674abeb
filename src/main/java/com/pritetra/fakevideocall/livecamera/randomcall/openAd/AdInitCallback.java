package com.pritetra.fakevideocall.livecamera.randomcall.openAd;

import adsapi.InitializationListener;

/**
 * A {@link InitializationListener} implementation that is notified when the ads SDK
 * has been initialized; it does nothing.
 */
public final class AdInitCallback implements InitializationListener {


    /**
     * The body is empty, so finishing initialization triggers nothing here.
     */
    @Override
    public final void onComplete() {
    }
}
