// Stand-in for the realtime database's leaf node: one value and a priority (the empty node when none).
package tree;

import java.util.Collections;
import java.util.Iterator;

public abstract class TreeNode implements Node {
    public final Node priority;

    protected TreeNode(Node priority) {
        this.priority = priority == null ? ChildrenNode.EMPTY : priority;
    }

    public abstract Object getValue();

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean isLeaf() {
        return true;
    }

    @Override
    public Node getPriority() {
        return priority;
    }

    @Override
    public Iterator<Entry> iterator() {
        return Collections.emptyIterator();
    }
}
