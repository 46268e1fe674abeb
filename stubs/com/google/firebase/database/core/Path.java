// Stand-in for the realtime database's path: child names from the root.
package com.google.firebase.database.core;

import java.util.Arrays;

public final class Path {
    public static final Path EMPTY_PATH = new Path("");

    final String[] names;

    public Path(String path) {
        this(Arrays.stream(path.split("/")).filter(name -> !name.isEmpty()).toArray(String[]::new));
    }

    private Path(String[] names) {
        this.names = names;
    }

    public boolean isEmpty() {
        return names.length == 0;
    }

    // This path followed by the child path.
    public Path child(Path child) {
        String[] joined = Arrays.copyOf(names, names.length + child.names.length);
        System.arraycopy(child.names, 0, joined, names.length, child.names.length);
        return new Path(joined);
    }

    @Override
    public String toString() {
        return "/" + String.join("/", names);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Path && Arrays.equals(((Path) other).names, names);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(names);
    }
}
