// Stand-in for the realtime database's data snapshot: node holds the node at a path.
package com.google.firebase.database;

import com.google.firebase.database.snapshot.IndexedNode;

import tree.ChildrenNode;
import tree.Node;
import tree.TreeNode;

public final class DataSnapshot {
    public final IndexedNode node;

    public DataSnapshot(IndexedNode node) {
        this.node = node;
    }

    // The named child's snapshot; the empty node when there is no such child.
    public DataSnapshot child(String name) {
        Node child = node.node instanceof ChildrenNode ? ((ChildrenNode) node.node).children.get(name) : null;
        return new DataSnapshot(new IndexedNode(child == null ? ChildrenNode.EMPTY : child));
    }

    // A leaf's value; null otherwise (the splash reads leaves only).
    public Object getValue() {
        return node.node instanceof TreeNode ? ((TreeNode) node.node).getValue() : null;
    }
}
