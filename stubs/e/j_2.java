// Stand-in for AndroidX AppCompatActivity (obfuscated name e.j_2): a framework Activity whose fragments are framework fragments.
package e;

import android.app.ActionBar;
import android.app.Activity;
import android.widget.Toolbar;

import androidx.fragment.app.x;

public class j_2 extends Activity {
    /** The fragment manager. Results of a fragment's d(intent, code) go back to that fragment. */
    public x q() {
        return new x(getFragmentManager());
    }

    public Delegate t() {
        return new Delegate();
    }

    /** The action bar; null until a toolbar is set through t().v(toolbar). */
    public Bar u() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new Bar(bar);
    }

    public final class Delegate {
        public void v(Toolbar toolbar) {
            setActionBar(toolbar);
        }
    }

    public static final class Bar {
        final ActionBar bar;

        Bar(ActionBar bar) {
            this.bar = bar;
        }

        /** Home-as-up switch. */
        public void m(boolean enabled) {
            bar.setDisplayHomeAsUpEnabled(enabled);
        }

        // Display-option calls that the stand-in leaves without effect.
        public void s() {
        }

        public void q() {
        }

        public void o() {
        }
    }
}
