// Stand-in for the realtime database's path (obfuscated m6.k_2): child names from the root.
package m6;

import java.util.Arrays;

public final class k_2 {
    public static final k_2 t = new k_2("");

    final String[] names;

    public k_2(String path) {
        this(Arrays.stream(path.split("/")).filter(name -> !name.isEmpty()).toArray(String[]::new));
    }

    private k_2(String[] names) {
        this.names = names;
    }

    public boolean isEmpty() {
        return names.length == 0;
    }

    // This path followed by the child path.
    public k_2 f(k_2 child) {
        String[] joined = Arrays.copyOf(names, names.length + child.names.length);
        System.arraycopy(child.names, 0, joined, names.length, child.names.length);
        return new k_2(joined);
    }

    @Override
    public String toString() {
        return "/" + String.join("/", names);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && Arrays.equals(((k_2) other).names, names);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(names);
    }
}
