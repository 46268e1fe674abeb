// Stand-in for the realtime database's named child of a node.
package tree;

public final class Entry {
    public final ChildKey key;
    public final Node node;

    public Entry(ChildKey key, Node node) {
        this.key = key;
        this.node = node;
    }
}
