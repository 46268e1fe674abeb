// Stand-in for the ads SDK's request data (obfuscated name i3.f2_2): it carries nothing.
package i3;

public class f2_2 {
}
