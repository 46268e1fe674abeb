// Stand-in for the ads SDK's full-screen ad callback, in the package the app names for it.
package androidx.activity.result;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShow() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
