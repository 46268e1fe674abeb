// Stand-in for an ads SDK callback type (obfuscated i4.ji1); no member of it is called here.
package i4;

public interface ji1 {
}
