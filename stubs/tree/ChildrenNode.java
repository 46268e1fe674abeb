// Stand-in for the realtime database's node of named children, kept in name order; with none it is the empty node.
package tree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Keeps children in plain string order in this stub, unlike the realtime database, whose child
 * keys put integer-like names first, in numeric order.
 */
public final class ChildrenNode implements Node {
    public static final ChildrenNode EMPTY = new ChildrenNode(Collections.emptyMap(), null);

    public final SortedMap<String, Node> children;
    private final Node priority;

    public ChildrenNode(Map<String, Node> children, Node priority) {
        this.children = Collections.unmodifiableSortedMap(new TreeMap<>(children));
        this.priority = priority;
    }

    @Override
    public boolean isEmpty() {
        return children.isEmpty();
    }

    @Override
    public boolean isLeaf() {
        return false;
    }

    @Override
    public Node getPriority() {
        return priority == null ? EMPTY : priority;
    }

    @Override
    public Iterator<Entry> iterator() {
        List<Entry> entries = new ArrayList<>();
        for (Map.Entry<String, Node> child : children.entrySet()) {
            entries.add(new Entry(new ChildKey(child.getKey()), child.getValue()));
        }
        return entries.iterator();
    }
}
