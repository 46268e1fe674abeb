// Stand-in for the realtime database's path validation: a path may not hold '.', '#', '$', '[', ']' or control characters.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.DatabaseException;

public final class Validation {
    public static void validatePathString(String path) {
        if (path.matches(".*[.#$\\[\\]\\x00-\\x1f\\x7f].*")) {
            throw new DatabaseException("Invalid path string \"" + path + "\": it may not contain '.', '#', '$', '[', ']' or control characters");
        }
    }

    // At the root: the same rule.
    public static void validateRootPathString(String path) {
        validatePathString(path);
    }
}
