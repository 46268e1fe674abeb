// Stand-in for the realtime database's String leaf.
package tree;

public final class StringLeaf extends TreeNode {
    public final String value;

    public StringLeaf(String value, Node priority) {
        super(priority);
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
