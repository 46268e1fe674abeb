// Stand-in for the script engine's array: values at set indices, holes allowed.
package engine;

import java.util.Iterator;
import java.util.TreeMap;

public final class JsArray extends JsValue {
    private final TreeMap<Integer, JsValue> items = new TreeMap<>();

    /** The set indices in ascending order. */
    public Iterator<Integer> indices() {
        return items.keySet().iterator();
    }

    public boolean has(int index) {
        return items.containsKey(index);
    }

    /** The value at the index; null for a hole. */
    public JsValue get(int index) {
        return items.get(index);
    }

    public void set(int index, JsValue value) {
        items.put(index, value);
    }

    /** The highest set index plus one. */
    public int length() {
        return items.isEmpty() ? 0 : items.lastKey() + 1;
    }
}
