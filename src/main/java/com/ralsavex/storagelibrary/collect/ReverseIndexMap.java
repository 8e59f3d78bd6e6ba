/*
 * An append-only list of key/value pairs kept in two parallel arrays. Reads by index count back
 * from the newest pair. Duplicate keys and nulls are stored like any other entry, and nothing is
 * ever removed.
 */
package com.ralsavex.storagelibrary.collect;

public class ReverseIndexMap<K, V> {

    private Object[] keys;
    private Object[] values;
    private int count;

    public ReverseIndexMap() {
        count = 0;
        keys = new Object[3];
        values = new Object[3];
    }

    public void put(K key, V value) {
        Object[] keyCopy = keys;
        Object[] valueCopy = values;
        final int c = count;
        // Once the arrays are full, each put grows them by exactly one slot and copies all earlier
        // entries. The starting capacity is 3, so the fourth put makes arrays of length 4 and the
        // fifth makes arrays of length 5.
        if (c == keyCopy.length) {
            keyCopy = new Object[c + 1];
            System.arraycopy(keys, 0, keyCopy, 0, c);
            valueCopy = new Object[c + 1];
            System.arraycopy(values, 0, valueCopy, 0, c);
            keys = keyCopy;
            values = valueCopy;
        }
        keyCopy[c] = key;
        valueCopy[c] = value;
        count += 1;
    }

    @SuppressWarnings("unchecked")
    public K getKey(int index) {
        // Index 0 is the most recent put. With count 3, index 0 reads slot 2 and index 2 reads
        // slot 0. An index outside 0..count-1 returns null instead of throwing.
        return checkIndex(index) ? (K) keys[count - 1 - index] : null;
    }

    @SuppressWarnings("unchecked")
    public V getValue(int index) {
        return checkIndex(index) ? (V) values[count - 1 - index] : null;
    }

    public int size() {
        return count;
    }

    private boolean checkIndex(int index) {
        return index < count && index >= 0;
    }
}
