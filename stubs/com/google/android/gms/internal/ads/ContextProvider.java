// Stand-in for the ads SDK's context provider.
package com.google.android.gms.internal.ads;

import android.content.Context;

import i4.qd2;

public class ContextProvider implements qd2<Context> {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    @Override
    public Context a() {
        return context;
    }

    public Context getContext() {
        return context;
    }
}
