// Stand-in for the ads SDK's ad request settings (obfuscated i4.cq0): the values the suppliers read.
package i4;

import com.google.android.gms.internal.ads.AdInitiater;

import java.util.Set;

public class cq0 {
    public Set<String> d;
    public AdInitiater h;
    public String i;
}
