package app.synonex.ui;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Lets the item at position 2 span two columns; every other item spans one.
 */
public class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {

    @Override
    public int getSpanSize(final int position) {
        // Positions are zero-based, so this is the third item. The layout's span count must be at
        // least 2.
        if (position == 2) {
            return 2;
        } else {
            return 1;
        }
    }

}
