// Stand-in for the ads SDK's signals helper: adds its signal source's view signals to a URL as "ms".
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

public class SignalsHelper {
    public final ViewSignalSource signalSource;

    public SignalsHelper(ViewSignalSource signalSource) {
        this.signalSource = signalSource;
    }

    public Uri addSignals(Uri uri, Context context, View view, Activity activity) throws SignalsException {
        if (signalSource == null) {
            throw new SignalsException("No signal source");
        }
        return uri.buildUpon().appendQueryParameter("ms", signalSource.getViewSignals(context, view, activity)).build();
    }
}
