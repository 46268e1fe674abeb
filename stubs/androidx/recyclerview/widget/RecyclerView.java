// Stand-in for AndroidX RecyclerView: a scroll view that creates, binds and shows every item at once (no recycling).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * AndroidX's RecyclerView extends ViewGroup and scrolls itself, while this stub is a ScrollView.
 */
public class RecyclerView extends ScrollView {
    final LinearLayout list;
    LinearLayoutManager layout;
    Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new LinearLayout(context);
        addView(list);
    }

    public void setLayoutManager(LinearLayoutManager layout) {
        this.layout = layout;
        populate();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        populate();
    }

    /** Lays the items out in order; a grid fills rows of its span count, each item taking its span size. */
    @SuppressWarnings("unchecked")
    void populate() {
        // AndroidX rebuilds items after notifyDataSetChanged and similar calls, but this stub has
        // none of them, so items are built only when the adapter or layout manager is set.
        list.removeAllViews();
        if (adapter == null || layout == null) return;
        list.setOrientation(layout.orientation);
        int spans = layout.spans(), used = spans;
        LinearLayout row = null;
        for (int p = 0; p < adapter.getItemCount(); p++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(p));
            holder.position = p;
            adapter.onBindViewHolder(holder, p);
            if (spans == 1) {
                list.addView(holder.itemView);
                continue;
            }
            int span = layout.span(p);
            if (used + span > spans) {
                row = new LinearLayout(getContext());
                row.setWeightSum(spans);
                list.addView(row);
                used = 0;
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((MarginLayoutParams) holder.itemView.getLayoutParams());
            params.width = 0;
            params.weight = span;
            row.addView(holder.itemView, params);
            used += span;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The adapter position this holder was bound to. */
        public final int e() {
            return position;
        }
    }
}
