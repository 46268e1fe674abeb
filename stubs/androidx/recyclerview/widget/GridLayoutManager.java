// Stand-in for AndroidX GridLayoutManager: a vertical grid of 2 columns whose items span M's span sizes.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public SpanSizeLookup M;

    public GridLayoutManager(Context context) {
        super(1);
    }

    @Override
    int spans() {
        return 2;
    }

    @Override
    int span(int position) {
        return M == null ? 1 : M.getSpanSize(position);
    }

    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }
}
