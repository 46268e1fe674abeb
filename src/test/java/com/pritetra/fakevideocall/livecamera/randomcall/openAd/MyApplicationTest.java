/*
 * Checks under Robolectric that the running application is MyApplication, that ads are initialised
 * at launch, and that its AppOpenManager loads an app open ad and shows it when the app comes back
 * to the foreground. It also checks that the ad is replaced after it is shown and after it fails
 * to show. The manager is taken from the application's registered lifecycle callbacks, so the test
 * relies on it being registered there.
 */
package com.pritetra.fakevideocall.livecamera.randomcall.openAd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.gms.ads.AdError;

import adsclient.MobileAdsManager;

import com.pritetra.fakevideocall.livecamera.randomcall.MainActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.pritetra.fakevideocall.livecamera.randomcall.SplashActivity;

import java.util.List;

import openadcallbacks.AppOpenContentCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    /**
     * AdError.failShows is static and outlives a test, so it is cleared after each one to keep a
     * failing-show setting from reaching the next test.
     */
    @After
    public void reset() {
        AdError.failShows = false;
    }

    @Test
    public void startsAdsAndShowsTheAppOpenAdOnceBackInTheForeground() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        assertTrue(MobileAdsManager.getInstance().initialized);
        // Reads the application's private list of lifecycle callbacks by reflection; get() throws
        // if no AppOpenManager was registered.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        AppOpenManager manager = (AppOpenManager) callbacks.stream().filter(c -> c instanceof AppOpenManager).findFirst().get();

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper();
        AppOpenAd first = manager.appOpenAd;
        assertEquals("open_app", first.adUnitId);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Stopping both activities sends the app to the background; the first ad still has no
        // content callback, so it has not been shown yet.
        splash.pause().stop();
        main.pause().stop();
        assertNull(first.callback);

        // Restarting brings the app to the foreground: isShowingAd is set at once, but the show
        // only ends after the main looper runs queued work, after which a different ad has been
        // loaded with no callback yet.
        main.start();
        assertTrue(AppOpenManager.isShowingAd);
        ShadowLooper.idleMainLooper();
        assertTrue(first.callback instanceof AppOpenContentCallback);
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(first, manager.appOpenAd);
        assertNull(manager.appOpenAd.callback);

        AppOpenAd failing = manager.appOpenAd;
        // With shows failing, onStart is called directly; no ad should stay marked as showing, and
        // the failed ad must still be replaced.
        AdError.failShows = true;
        manager.onStart();
        ShadowLooper.idleMainLooper();
        assertFalse(AppOpenManager.isShowingAd);
        assertNotSame(failing, manager.appOpenAd);
    }
}
