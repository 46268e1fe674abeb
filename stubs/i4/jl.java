// Stand-in for the ads SDK's app-open load listener (obfuscated name i4.jl).
package i4;

import d3.a_2;

public class jl {
    public final a_2.a_3 callback;
    public final String adUnitId;

    public jl(a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }
}
