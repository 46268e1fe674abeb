// Stand-in for the realtime database's Integer leaf.
package tree;

public final class IntLeaf extends TreeNode {
    public final Integer value;

    public IntLeaf(Integer value, Node priority) {
        super(priority);
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
