// Stand-in for the ads SDK's signal request parameters: view, format, activity, ad unit.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.view.View;

public class SignalRequestParams {
    public View view;
    public String format;
    public Activity activity;
    public String adUnitId;
}
