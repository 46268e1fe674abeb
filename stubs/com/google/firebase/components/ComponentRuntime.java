// Stand-in for the Firebase app's components: one instance of each component type.
package com.google.firebase.components;

import java.util.Map;

public final class ComponentRuntime {
    private final Map<Class<?>, Object> components;

    public ComponentRuntime(Map<Class<?>, Object> components) {
        this.components = components;
    }

    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
