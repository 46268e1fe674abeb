// Stand-in for the ads SDK's codec interface: creates a result holder.
package adsinternal;

public interface Codec {
    Object create();
}
