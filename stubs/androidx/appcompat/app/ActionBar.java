// Stand-in for AndroidX ActionBar: wraps the framework's action bar.
package androidx.appcompat.app;

public class ActionBar {
    final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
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
