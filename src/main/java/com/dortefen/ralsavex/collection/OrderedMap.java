package com.dortefen.ralsavex.collection;

import java.util.ArrayList;
import java.util.List;

/**
 * A small map that keeps its entries in insertion order, so an entry can be reached by key or by
 * position (as a pager reaches its tabs). Putting an existing key replaces its value in place.
 */
public class OrderedMap<K, V> {

    private final ArrayList<K> keys = new ArrayList<>();
    private final ArrayList<V> values = new ArrayList<>();

    public void put(K key, V value) {
        int index = keys.indexOf(key);
        if (index >= 0) {
            values.set(index, value);
        } else {
            keys.add(key);
            values.add(value);
        }
    }

    /** The value of key, or null when the key is absent. */
    public V get(K key) {
        int index = keys.indexOf(key);
        return index >= 0 ? values.get(index) : null;
    }

    /** The position of key, or -1 when the key is absent. */
    public int indexOfKey(K key) {
        return keys.indexOf(key);
    }

    public K keyAt(int index) {
        return keys.get(index);
    }

    public V valueAt(int index) {
        return values.get(index);
    }

    /** A copy of the values in insertion order. */
    public List<V> valueList() {
        return new ArrayList<>(values);
    }

    public int size() {
        return keys.size();
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    public void clear() {
        keys.clear();
        values.clear();
    }
}
