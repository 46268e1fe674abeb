// Stand-in for the ads SDK's URL pinger (obfuscated i4.cr0): r() pings a URL.
package i4;

public interface cr0 {
    boolean r(String url);
}
