// Stand-in for the realtime database's data snapshot (obfuscated i4.vg0): r holds the node at a path.
package i4;

import tree.ChildrenNode;
import tree.Node;
import tree.TreeNode;

public final class vg0 {
    public final t6.i_2 r;

    public vg0(t6.i_2 r) {
        this.r = r;
    }

    // The named child's snapshot; the empty node when there is no such child.
    public vg0 a(String name) {
        Node child = r.q instanceof ChildrenNode ? ((ChildrenNode) r.q).children.get(name) : null;
        return new vg0(new t6.i_2(child == null ? ChildrenNode.EMPTY : child));
    }

    // A leaf's value; null otherwise (the splash reads leaves only).
    public Object b() {
        return r.q instanceof TreeNode ? ((TreeNode) r.q).getValue() : null;
    }
}
