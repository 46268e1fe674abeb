// Stand-in for the realtime database's cache node: an indexed node with the flags fullyInitialized and filtered.
package com.google.firebase.database.core.view;

import com.google.firebase.database.snapshot.IndexedNode;

public final class CacheNode {
    public final IndexedNode indexedNode;
    public final boolean fullyInitialized;
    public final boolean filtered;

    public CacheNode(IndexedNode indexedNode, boolean fullyInitialized, boolean filtered) {
        this.indexedNode = indexedNode;
        this.fullyInitialized = fullyInitialized;
        this.filtered = filtered;
    }
}
