// Stand-in for the ads SDK's ad request settings (obfuscated i4.cq0): the values the suppliers read.
package i4;

import java.util.Set;

public class cq0 {
    public Set<String> d;
    public tm h;
    public String i;
}
