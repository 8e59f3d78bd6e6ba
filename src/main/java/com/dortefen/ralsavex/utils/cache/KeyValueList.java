/*
 * Keeps keys and values in two parallel arrays in insertion order, read by index from the front or
 * the back; keys are never looked up, so duplicates stay as separate entries.
 */
package com.dortefen.ralsavex.utils.cache;

/**
 * 双队列
 *
 *
 */
public class KeyValueList<K,V> {

    private Object[] keys;
    private Object[] values;
    private int size;

    public KeyValueList() {
        keys = new Object[3];
        values = new Object[3];
    }

    public void put(K key, V value) {
        Object[] old1 = this.keys;
        Object[] old2 = this.values;
        // Capacity starts at 3 and grows by one slot when full, so every put past the third copies
        // both arrays; the fourth put makes them length 4.
        if (size == old1.length) {
            Object[] new1 = new Object[size + 1];
            System.arraycopy(this.keys, 0, new1, 0, size);
            old1 = new1;

            Object[] new2 = new Object[size + 1];
            System.arraycopy(this.values, 0, new2, 0, size);
            old2 = new2;

            this.keys = old1;
            this.values = old2;
        }
        old1[size] = key;
        old2[size] = value;
        size ++;
    }

    public void add(K key, V value) {
        put(key, value);
    }

    public K keyAt(int pos) {
        return isValidIndex(pos) ?  (K) keys[pos] : null;
    }

    public V valueAt(int pos) {
        return isValidIndex(pos) ?  (V) values[pos] : null;
    }

    public K keyFromEnd(int pos) {
        // pos counts back from the last entry: with 5 entries, pos 0 gives index 4 and pos 4 gives
        // index 0.
        return isValidIndex(pos) ? (K) keys[size-1-pos] : null;
    }

    public V valueFromEnd(int pos) {
        return isValidIndex(pos) ? (V) values[size-1-pos] : null;
    }

    public int removeAt(int index) {
        if (index >= 0 && index < size) {
            Object[] k = keys;
            Object[] v = values;
            // Shifts later entries left and clears the old last slot; returns 1 when removed and 0
            // for an out-of-range index.
            System.arraycopy(k, index + 1, k, index, size - index - 1);
            System.arraycopy(v, index + 1, v, index, size - index - 1);
            k[size - 1] = null;
            v[size - 1] = null;
            size --;
            return 1;
        }
        return 0;
    }

    public int count() {
        return size;
    }

    private boolean isValidIndex(int pos) {
        return pos < size && pos >= 0;
    }
}
