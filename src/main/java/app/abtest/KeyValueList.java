/*
 * Keeps key/value pairs in two parallel arrays in insertion order and reads them by position,
 * counting from the front or from the end. add delegates to append, which writes at index size and
 * grows both arrays by one slot when they are full. The arrays start with room for three pairs.
 * Getters return null for an index outside 0..size-1 rather than throwing. Duplicate keys are kept
 * as separate entries, and nothing looks up a value by its key.
 */
package app.abtest;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * DESC:     线性数组
 */

public class KeyValueList<K,V> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * keys[i] and values[i] form pair i; only indices below size hold stored pairs.
     */
    public Object[] keys;
    public Object[] values;
    /**
     * size counts the pairs stored so far. It is also the index the next append writes to.
     */
    public int size;

    public KeyValueList() {
        keys = new Object[3];
        values = new Object[3];
    }

    public void add(K key, V value) {
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 29154, new Class[]{Object.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        append(key, value);
    }

    @Nullable
    public K getKey(int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 29155, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return (K) result.result;
        }
        boolean valid = i < size && i >= 0;
        if (valid) return (K) keys[i];
        else return null;
    }

    @Nullable
    public K getKeyFromEnd(int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{i}, this, changeQuickRedirect, false, 29157, new Class[]{int.class}, Object.class);
        if (result.isSupported) {
            return (K) result.result;
        }
        boolean valid = i < size && i >= 0;
        // Counting from the end, i = 0 is the last pair. With size 4, i = 1 reads index 2.
        if (valid) return (K) keys[size -1 - i];
        else return null;
    }

    @Nullable
    public V getValue(int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 29156, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return (V) result.result;
        }
        boolean valid = i < size && i >= 0;
        if (valid) return (V) values[i];
        else return null;
    }

    @Nullable
    public V getValueFromEnd(int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{i}, this, changeQuickRedirect, false, 29158, new Class[]{int.class}, Object.class);
        if (result.isSupported) {
            return (V) result.result;
        }
        boolean valid = i < size && i >= 0;
        if (valid) return (V) values[size - 1 - i];
        else return null;
    }

    public void append(K key, V value) {
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 29153, new Class[]{Object.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        Object[] k = this.keys;
        Object[] v = this.values;

        // When full, both arrays are copied into new ones one slot longer. The fourth append at
        // size 3 makes length-4 arrays, so every append past capacity copies all existing entries.
        if (size == k.length) {
            Object[] keyNew = new Object[size + 1];
            System.arraycopy(k, 0, keyNew, 0, size);
            k = keyNew;

            Object[] valueNew = new Object[size + 1];
            System.arraycopy(this.values, 0, valueNew, 0, size);
            v = valueNew;

            this.keys = k;
            this.values = v;
        }
        // k and v point at the new arrays when growth happened, because the fields were updated to
        // those same arrays just above.
        k[size] = key;
        v[size] = value;
        size++;
    }

}
