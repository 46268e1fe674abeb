// Stand-in for the realtime database's Long leaf.
package tree;

public final class LongLeaf extends TreeNode {
    public final Long value;

    public LongLeaf(Long value, Node priority) {
        super(priority);
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
