// Stand-in for the ads SDK's object wrapper type (obfuscated g4.a_2).
package g4;

public interface a_2 {
}
