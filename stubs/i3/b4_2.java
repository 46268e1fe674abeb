// Stand-in for the ads SDK's app-open orientation setting (obfuscated name i3.b4_2).
package i3;

public class b4_2 {
    public final int orientation;

    public b4_2(int orientation) {
        this.orientation = orientation;
    }
}
