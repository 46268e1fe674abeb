// Stand-in for the ads SDK's value holder.
package adsinternal;

public final class ValueHolder {
}
