/*
 * Maps int keys to objects with two parallel arrays kept sorted by key, so lookups are binary
 * searches over the first size slots. put appends when the key is above every stored key and
 * otherwise falls back to insert. insert either overwrites, reuses a TOMBSTONE slot, or shifts the
 * tail right. get treats a TOMBSTONE value as absent.
 */
package util;

import androidx.collection.ContainerHelpers;

public final class IntObjectMap<E> implements Cloneable {
	// Marks a slot whose value has been removed
	public  static final Object TOMBSTONE = new Object();
	/**
	 * Only indexes below size hold entries; slots past it are spare capacity.
	 */
	public int[] keys;
	public Object[] values;
	public int size;

	public  IntObjectMap() {
		int initialCapacity = ContainerHelpers.idealIntArraySize(10);
		this.keys = new int[initialCapacity];
		this.values = new Object[initialCapacity];
	}

	public  final void put(int key, E value) {
		int i = this.size;
		// Fast path: with keys {3, 7}, a put of 9 goes straight into index 2, while a put of 5
		// takes the binary-search path in insert.
		if ((i == 0) || (key > this.keys[(i - 1)])) {
			if (i >= this.keys.length) {
				int needed = i + 1;
				int capacity = ContainerHelpers.idealIntArraySize(needed);

				int[] nkeys = new int[capacity];
				Object[] nvalues = new Object[capacity];

				System.arraycopy(this.keys, 0, nkeys, 0, this.keys.length);
				System.arraycopy(this.values, 0, nvalues, 0, this.values.length);

				this.keys = nkeys;
				this.values = nvalues;
			}

			this.keys[i] = key;
			this.values[i] = value;
			this.size = (i + 1);
		} else {
			insert(key, value);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public  final IntObjectMap<E> clone() {
		IntObjectMap<E> clone = null;
		try {
			clone = (IntObjectMap<E>) super.clone();
			// The arrays are copied, so the clone's entries change independently, but the value
			// objects themselves are shared.
			clone.keys = this.keys.clone();
			clone.values = this.values.clone();
		} catch (CloneNotSupportedException cnse) {

			throw new AssertionError(cnse);
		}
		return clone;
	}

	@SuppressWarnings("unchecked")
	public  final E get(int key, E valueIfKeyNotFound) {
		int i = ContainerHelpers.binarySearch(this.keys, this.size, key);

		if ((i < 0) || (this.values[i] == TOMBSTONE)) {
			return valueIfKeyNotFound;
		}
		return (E) this.values[i];
	}

	public  final int keyAt(int index) {
		return this.keys[index];
	}

	public  final void insert(int key, E value) {
		int i = ContainerHelpers.binarySearch(this.keys, this.size, key);

		if (i >= 0) {
			this.values[i] = value;
		} else {
			// key not found: recover the insertion point
			i ^= -1;
			// A TOMBSTONE at the insertion point can take the key in place, since that slot's old
			// key is the next larger one, so order is kept.
			if ((i < this.size) && (this.values[i] == TOMBSTONE)) {
				this.keys[i] = key;
				this.values[i] = value;
			} else {
				if (this.size >= this.keys.length) {
					int n = this.size + 1;
					int capacity = ContainerHelpers.idealIntArraySize(n);

					int[] nkeys = new int[capacity];
					Object[] nvalues = new Object[capacity];

					System.arraycopy(this.keys, 0, nkeys, 0, this.keys.length);
					System.arraycopy(this.values, 0, nvalues, 0, this.values.length);

					this.keys = nkeys;
					this.values = nvalues;
				}

				// Moves the entries from i onward one slot right to open index i.
				if (this.size - i != 0) {
					System.arraycopy(this.keys, i, this.keys, i + 1, this.size - i);
					System.arraycopy(this.values, i, this.values, i + 1, this.size - i);
				}

				this.keys[i] = key;
				this.values[i] = value;
				this.size += 1;
			}
		}
	}

	public  final int size() {
		return this.size;
	}

	@SuppressWarnings("unchecked")
	public  final E valueAt(int index) {
		return (E) this.values[index];
	}

	@Override
	public  final String toString() {
		if (size() <= 0) {
			return "{}";
		}
		StringBuilder buffer = new StringBuilder(this.size * 28);
		buffer.append('{');
		for (int i = 0; i < this.size; i++) {
			if (i > 0) {
				buffer.append(", ");
			}
			int key = keyAt(i);
			buffer.append(key);
			buffer.append('=');
			Object value = valueAt(i);
			// A map that holds itself is printed as a label to avoid endless recursion.
			if (value != this) {
				buffer.append(value);
			} else {
				buffer.append("(this Map)");
			}
		}
		buffer.append('}');
		return buffer.toString();
	}
}
