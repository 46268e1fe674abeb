// Stand-in for an ads SDK callback type (obfuscated i4.cg2); no member of it is called here.
package i4;

public interface cg2 {
}
