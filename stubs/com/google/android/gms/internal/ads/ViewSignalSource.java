// Stand-in for the ads SDK's view signal source: getViewSignals() gives the signals of a view.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface ViewSignalSource {
    String getViewSignals(Context context, View view, Activity activity);
}
