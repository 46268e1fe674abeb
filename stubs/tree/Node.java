// Stand-in for the realtime database's data node: a leaf value or named children, with a priority.
package tree;

public interface Node extends Iterable<Entry> {
    boolean isEmpty();

    boolean isLeaf();

    Node getPriority();
}
