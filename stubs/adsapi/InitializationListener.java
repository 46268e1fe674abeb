// Stand-in for the ads SDK's start-up listener.
package adsapi;

public interface InitializationListener {
    void onComplete();
}
