// Stand-in for AndroidX ProcessLifecycleOwner: counts the application's started activities; observers hear ON_START when the first one starts.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    public static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();
    public final Registry mRegistry = new Registry();
    Application application;
    int started;

    @Override
    public Lifecycle getLifecycle() {
        return mRegistry;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ > 0) return;
        for (LifecycleEventObserver observer : new ArrayList<>(mRegistry.observers.values())) {
            observer.onStateChanged(this, Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // AndroidX sends ON_PAUSE and ON_STOP shortly after the last activity stops, but this stub
        // only drops the count.
        started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public final class Registry extends Lifecycle {
        final Map<Object, LifecycleEventObserver> observers = new LinkedHashMap<>();

        /** Adds an observer; its @OnLifecycleEvent methods are called through Lifecycling. */
        @Override
        public void addObserver(LifecycleObserver observer) {
            // A new application is a new process: counting starts over on it, without older observers.
            Application current = ActivityThread.currentApplication();
            if (current != application) {
                application = current;
                started = 0;
                observers.clear();
                current.registerActivityLifecycleCallbacks(ProcessLifecycleOwner.this);
            }
            // AndroidX replays ON_CREATE, and ON_START if started, to a new observer, but this
            // stub sends nothing on adding.
            observers.put(observer, Lifecycling.lifecycleEventObserver(observer));
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return started > 0 ? State.STARTED : State.CREATED;
        }
    }
}
