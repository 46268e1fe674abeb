// Stand-in for the ads SDK's factory (obfuscated i4.id2): a() gives the value it makes.
package i4;

public interface id2 {
    Object a();
}
