// Stand-in for AndroidX Fragment (obfuscated name m) on the framework's android.app.Fragment: D, L and A are onCreateView, onResume and onActivityResult.
package androidx.fragment.app;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m extends Fragment {
    /** Set by L ("super was called"). */
    public boolean S;
    /** The view D returned, while it exists. */
    public View h0;
    /** The host while attached, else null. */
    public u_2 I;

    public View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void L() {
        S = true;
    }

    public void A(int requestCode, int resultCode, Intent data) {
    }

    public final Activity i() {
        return getActivity();
    }

    public final Context m() {
        return getContext();
    }

    public final Resources v() {
        return getResources();
    }

    /** Starts the activity; its result comes back to this fragment's A. */
    public final void d(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        I = new u_2(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        I = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return h0 = D(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        h0 = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        L();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        A(requestCode, resultCode, data);
    }
}
