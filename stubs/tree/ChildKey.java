// Stand-in for the realtime database's child key: a child's name.
package tree;

public final class ChildKey {
    public final String name;

    public ChildKey(String name) {
        this.name = name;
    }
}
