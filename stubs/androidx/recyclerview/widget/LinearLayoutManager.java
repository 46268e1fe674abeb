// Stand-in for AndroidX LinearLayoutManager: lays RecyclerView items out in one line (0 horizontal, 1 vertical).
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    int spans() {
        return 1;
    }

    int span(int position) {
        return 1;
    }
}
