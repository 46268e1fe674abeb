// Stand-in for the realtime database's data snapshot (obfuscated i4.vg0): r holds the node at a path.
package i4;

import com.google.firebase.database.snapshot.IndexedNode;

import tree.ChildrenNode;
import tree.Node;
import tree.TreeNode;

public final class vg0 {
    public final IndexedNode r;

    public vg0(IndexedNode r) {
        this.r = r;
    }

    // The named child's snapshot; the empty node when there is no such child.
    public vg0 a(String name) {
        Node child = r.node instanceof ChildrenNode ? ((ChildrenNode) r.node).children.get(name) : null;
        return new vg0(new IndexedNode(child == null ? ChildrenNode.EMPTY : child));
    }

    // A leaf's value; null otherwise (the splash reads leaves only).
    public Object b() {
        return r.node instanceof TreeNode ? ((TreeNode) r.node).getValue() : null;
    }
}
