// Stand-in for the ads SDK's URL ping thread (obfuscated i4.q70): plain, it only logs the URL.
package i4;

public class q70 extends Thread {
    public final String url;

    public q70(String url) {
        this.url = url;
    }

    @Override
    public void run() {
        y70.g("Ping: " + url);
    }
}
