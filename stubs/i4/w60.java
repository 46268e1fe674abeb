// Stand-in for the ads SDK's signal request parameters (obfuscated i4.w60): view, format, activity, ad unit.
package i4;

import android.app.Activity;
import android.view.View;

public class w60 {
    public View q;
    public String r;
    public Activity s;
    public String t;
}
