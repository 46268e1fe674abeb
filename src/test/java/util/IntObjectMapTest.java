/*
 * Checks that IntObjectMap returns keys in ascending order by index whatever the insertion order,
 * that a clone is edited apart from its source, and that a TOMBSTONE value reads as absent. A
 * tombstoned slot is taken by a new key that sorts into the same place.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class IntObjectMapTest {

    @Test
    public void keepsKeysSortedGrowsAndClonesApart() {
        IntObjectMap<String> map = new IntObjectMap<>();
        // Twenty even keys go in from 40 down to 2, each landing at the front. With 41 and 3 that
        // makes 22, sorted 2, 3, 4, and so on up to 41.
        for (int key = 40; key > 0; key -= 2) {
            map.put(key, "v" + key);
        }
        map.put(41, "v41");
        map.put(3, "v3");
        assertEquals(22, map.size());
        assertEquals(2, map.keyAt(0));
        assertEquals(3, map.keyAt(1));
        assertEquals("v4", map.valueAt(2));
        assertEquals(41, map.keyAt(21));
        assertEquals("v40", map.get(40, "none"));
        assertEquals("none", map.get(5, "none"));

        IntObjectMap<String> clone = map.clone();
        // The put of 5 adds a key and the put of 2 replaces one, so the clone has 23 entries while
        // the source stays at 22 with v2.
        clone.put(5, "v5");
        clone.put(2, "changed");
        assertEquals("none", map.get(5, "none"));
        assertEquals("v2", map.get(2, "none"));
        assertEquals(23, clone.size());

        IntObjectMap<String> small = new IntObjectMap<>();
        assertEquals("{}", small.toString());
        small.put(7, "a");
        small.put(1, "b");
        assertEquals("{1=b, 7=a}", small.toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void tombstonesReadAsAbsentAndAreReused() {
        IntObjectMap<Object> map = new IntObjectMap<>();
        map.put(1, "a");
        map.put(5, IntObjectMap.TOMBSTONE);
        map.put(9, "c");
        assertEquals("dflt", map.get(5, "dflt"));
        // Key 4 sorts between 1 and the dead key 5, so it reuses that slot. The size stays 3 and
        // key 4 sits at index 1.
        map.put(4, "d");
        assertEquals(3, map.size());
        assertEquals(4, map.keyAt(1));
        assertEquals("d", map.get(4, null));
        map.put(1, "replaced");
        assertEquals("replaced", map.valueAt(0));
        // A map that holds itself prints "(this Map)" instead of recursing.
        map.put(2, map);
        assertEquals("{1=replaced, 2=(this Map), 4=d, 9=c}", map.toString());
        assertSame(map, map.get(2, null));
    }
}
