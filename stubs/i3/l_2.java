// Stand-in for the ads SDK's client factory (obfuscated name i3.l_2): nothing to configure.
package i3;

public class l_2 {
}
