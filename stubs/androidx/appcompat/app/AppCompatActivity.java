// Stand-in for AndroidX AppCompatActivity: a framework Activity whose fragments are framework fragments.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {
    /** The fragment manager. Results of a fragment's startActivityForResult go back to that fragment. */
    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }

    public AppCompatDelegate getDelegate() {
        return new AppCompatDelegate(this);
    }

    /** The action bar; null until a toolbar is set through getDelegate().setSupportActionBar(toolbar). */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }
}
