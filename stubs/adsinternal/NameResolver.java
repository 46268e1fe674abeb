// Stand-in for the ads SDK's name resolver interface: a key's value, or the default.
package adsinternal;

public interface NameResolver {
    String lookup(String key, String defaultValue);
}
