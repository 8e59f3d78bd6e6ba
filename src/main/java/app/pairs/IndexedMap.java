/*
 * Keeps key-value pairs in two parallel lists, where a key and its value share one index. put
 * appends to both lists, the lookups go through indexOfKey, and getKey reads by position.
 * Insertion order is kept, and keys need not be unique.
 */
package app.pairs;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

import java.util.ArrayList;

public class IndexedMap<K,V> {

    /**
     * Each method first passes its arguments to PatchProxy with this field; when the returned
     * result is supported, that result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public ArrayList<K> keys = new ArrayList();
    /**
     * Both lists are public but put is the only method that adds, and it adds to both; adding to
     * one list directly would shift every later key away from its value.
     */
    public ArrayList<V> values = new ArrayList();

    public V getValue(K key) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 4980, new Class[]{Object.class}, Object.class);
        if(proxyResult.isSupported) {
            return (V) proxyResult.result;
        }
        // For a repeated key this returns the value paired with its first occurrence.
        return UtilRegistry.getListUtil().getItem(values, indexOfKey(key));
    }

    public int indexOfKey(K key) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 4978, new Class[]{Object.class}, Integer.TYPE);
        if(proxyResult.isSupported) {
            return ((Integer)proxyResult.result).intValue();
        }
        // Returns -1 when the key is absent.
        return keys.indexOf(key);
    }

    public K getKey(int index) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 4979, new Class[]{Integer.TYPE}, Object.class);
        if(proxyResult.isSupported) {
            return (K) proxyResult.result;
        }
        return UtilRegistry.getListUtil().getItem(keys, index);
    }

    public void put(K key, V value) {
        if(PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 4977, new Class[]{Object.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        keys.add(key);
        values.add(value);
    }

    public int size() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4981, new Class[0], Integer.TYPE);
        if(proxyResult.isSupported) {
            return ((Integer)proxyResult.result).intValue();
        }
        return keys.size();
    }
}
