// Stand-in for the ads SDK's result holder.
package adsinternal;

public final class ResultHolder {
}
