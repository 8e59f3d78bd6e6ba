/*
 * Keeps keys and values in two parallel arrays in insertion order, with count marking how many
 * leading slots are in use. Lookups go by position only, from the front or from the back, and any
 * position outside 0..count-1 gives null.
 */
package com.dortefen.ralsavex.utils.cache;

/**
 * 按插入顺序保存键值对，可按下标正序或反序读取。
 * 目前只支持最基本的功能，并不是真正意义上的SparseArray。
 */
public class SparseArrayMap<K,V> {
    /**
     * Both arrays start with three slots and always have the same length. Slots from count onward
     * are null or unused.
     */
    private Object[] keys = new Object[3];
    private Object[] values = new Object[3];
    private int count;

    private boolean checkIndex(int index) {
        return index < count && index >= 0;
    }

    public void add(K key, V value) {
        put(key, value);
    }

    @SuppressWarnings("unchecked")
    public K getKey(int index) {
        if (checkIndex(index)) {
            return (K)keys[index];
        }
        return null;
    }

    /**
     * 反序查找，即后进的先返回。
     */
    @SuppressWarnings("unchecked")
    public K getKeyReverse(int index) {
        if (checkIndex(index)) {
            // Position 0 maps to the last added entry. With count 5, index 0 reads slot 4 and
            // index 4 reads slot 0.
            return (K)keys[count - 1 - index];
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public V getValue(int index) {
        if (checkIndex(index)) {
            return (V)values[index];
        }
        return null;
    }

    /**
     * 反序查找，即后进的先返回。
     */
    @SuppressWarnings("unchecked")
    public V getValueReverse(int index) {
        if (checkIndex(index)) {
            return (V)values[count - 1 - index];
        }
        return null;
    }

    public void put(K key, V value) {
        Object[] k = keys;
        Object[] v = values;
        int n = count;
        // When full, both arrays grow by exactly one slot and are copied, so every put after the
        // third entry reallocates. Keys are not checked, so adding the same key twice stores two
        // entries.
        if (n == k.length) {
            k = new Object[n + 1];
            System.arraycopy(keys, 0, k, 0, n);
            v = new Object[n + 1];
            System.arraycopy(values, 0, v, 0, n);
            keys = k;
            values = v;
        }
        k[n] = key;
        v[n] = value;
        count++;
    }

    public int remove(int index) {
        boolean flag = index >= 0 && index < count;
        if (flag) {
            Object[] k = keys;
            Object[] v = values;
            int n = count - 1;
            // Shifts the p = count-1-index entries after the removed one left by one slot, then
            // nulls the freed last slot. For example, count 4 and index 1 move slots 2..3 to 1..2
            // and clear slot 3. The method returns 1 if something was removed and 0 otherwise.
            int p = n - index;
            System.arraycopy(k, index + 1, k, index, p);
            System.arraycopy(v, index + 1, v, index, p);
            k[n] = null;
            v[n] = null;
            count = n;
        }
        return flag ? 1 : 0;
    }

    public int size() {
        return count;
    }
}
