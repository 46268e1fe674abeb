// Stand-in for the support library's sorted-array helpers (AndroidX ContainerHelpers).
package androidx.collection;

public final class ContainerHelpers {
    /** An array capacity that holds at least n keys: n rounded up to a power of two, 4 at least. */
    public static int idealIntArraySize(int n) {
        int capacity = 4;
        while (capacity < n) {
            capacity <<= 1;
        }
        return capacity;
    }

    /** Binary search over the first size sorted keys: the key's index, or the complement of its insertion point. */
    public static int binarySearch(int[] keys, int size, int key) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (keys[mid] < key) {
                low = mid + 1;
            } else if (keys[mid] > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }
}
