// Stand-in for the ads SDK's function (obfuscated i4.cs1): a() maps a value.
package i4;

public interface cs1 {
    Object a(Object value);
}
