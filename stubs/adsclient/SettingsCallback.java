// Stand-in for the ads SDK's settings callback of the start-up manager.
package adsclient;

public final class SettingsCallback {
    public final MobileAdsManager manager;

    public SettingsCallback(MobileAdsManager manager) {
        this.manager = manager;
    }
}
