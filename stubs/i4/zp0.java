// Stand-in for an ads SDK callback type (obfuscated i4.zp0); no member of it is called here.
package i4;

public interface zp0 {
}
