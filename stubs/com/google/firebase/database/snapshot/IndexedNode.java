// Stand-in for the realtime database's indexed node: node is the data node.
package com.google.firebase.database.snapshot;

public final class IndexedNode {
    public final tree.Node node;

    public IndexedNode(tree.Node node) {
        this.node = node;
    }
}
