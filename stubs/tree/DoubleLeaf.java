// Stand-in for the realtime database's Double leaf.
package tree;

public final class DoubleLeaf extends TreeNode {
    public final Double value;

    public DoubleLeaf(Double value, Node priority) {
        super(priority);
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
