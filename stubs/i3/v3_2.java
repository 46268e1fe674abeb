// Stand-in for the ads SDK's ad size (obfuscated name i3.v3_2); F() is the app-open ad's size.
package i3;

public class v3_2 {
    public static v3_2 F() {
        return new v3_2();
    }
}
