/*
 * Passes a tap on a menu row to the adapter's MenuListener, with an int read from the row's holder
 * at click time rather than fixed when the row was bound.
 */
package app.contacts;

import android.view.View;

public final class MenuItemClickListener implements View.OnClickListener {

    public final MenuAdapter adapter;
    public final MenuAdapter.MenuViewHolder vh;

    public MenuItemClickListener(MenuAdapter adapter, MenuAdapter.MenuViewHolder vh) {
        this.adapter = adapter;
        this.vh = vh;

    }

    @Override
    public final void onClick(View v) {
        final int pos = vh.e();
        this.adapter
                .listener
                .onMenuItemClick(pos);

    }


}
