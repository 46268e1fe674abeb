// Stand-in for the ads SDK's start-up response holder.
package adsinternal;

public final class ResponseHolder {
}
