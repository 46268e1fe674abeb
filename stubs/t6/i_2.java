// Stand-in for the realtime database's indexed node (obfuscated t6.i_2): q is the data node.
package t6;

public final class i_2 {
    public final tree.Node q;

    public i_2(tree.Node q) {
        this.q = q;
    }
}
