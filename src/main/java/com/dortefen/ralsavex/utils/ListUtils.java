package com.dortefen.ralsavex.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ListUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static <V> V getItem(List<V> list, int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{list, index}, (Object) null, changeQuickRedirect, true, 28351, new Class[]{List.class, Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return (V) result.result;
        } else if (isEmpty(list)) {
            return null;
        } else {
            return index >= 0 && index < list.size() ? list.get(index) : null;
        }
    }

    @Nullable
    public static <V> V getSecond(List<V> list) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{list}, (Object) null, changeQuickRedirect, true, 28352, new Class[]{List.class}, Object.class);
        return result.isSupported ? (V) result.result : !isEmpty(list) ? (V) StringUtils2.getFromListMinus(list, 1) : null;
    }

    public static <V> int size(List<V> dataList) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dataList}, (Object) null, changeQuickRedirect, true, 28333, new Class[]{List.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            return dataList != null ? dataList.size() : 0;
        }
    }

    /** The same count as size: 0 for a null list. */
    public static <V> int getSize(List<V> dataList) {
        return size(dataList);
    }

    /** The same test as isArrayEmpty. */
    public static <V> boolean isEmptyArray(V[] dataList) {
        return isArrayEmpty(dataList);
    }

    /** The same lookup as getItem: null for a null list or an index out of range. */
    @Nullable
    public static <V> V getOrNull(List<V> list, int index) {
        return getItem(list, index);
    }

    /**
     * Splits str around matches of the regular expression regex into a new, modifiable list. A
     * null or empty str gives an empty list.
     */
    public static List<String> split(String str, String regex) {
        List<String> parts = new ArrayList<>();
        if (TextUtils.isEmpty(str)) {
            return parts;
        }
        for (String part : str.split(regex)) {
            parts.add(part);
        }
        return parts;
    }

    public static <V> int arrayLength(V[] dataList) {
        return dataList == null ? 0 : dataList.length;
    }

    public static <V> boolean isEmpty(List<V> dataList) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dataList}, (Object) null, changeQuickRedirect, true, 28334, new Class[]{List.class}, Boolean.TYPE);
        return result.isSupported ? (Boolean) result.result : dataList == null || dataList.size() == 0;
    }

    public static <V> boolean isArrayEmpty(V[] dataList) {
        return dataList == null || dataList.length == 0;
    }

    public static String join(List<String> strList, String xHaHa) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{strList, xHaHa}, (Object) null, changeQuickRedirect, true, 28338, new Class[]{List.class, String.class}, String.class);
        return (String) (result.isSupported ? result.result : (strList == null ? "" : TextUtils.join(xHaHa, strList)));
    }

    public static <V> List<V> union(List<V> list1, List<V> list2) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{list1, list2}, (Object) null, changeQuickRedirect, true, 28347, new Class[]{List.class, List.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        } else {
            List<V> temp = new ArrayList<>();
            Iterator<V> it;
            if (isEmpty(list1)) {
                if (!isEmpty(list2)) {
                    temp.addAll(list2);
                }

                return temp;
            } else if (isEmpty(list2)) {
                if (!isEmpty(list1)) {
                    temp.addAll(list1);
                }

                return temp;
            } else {
                temp.addAll(list1);
                it = list2.iterator();

                while (it.hasNext()) {
                    V item = it.next();
                    if (!temp.contains(item)) {
                        temp.add(item);
                    }
                }

                return temp;
            }
        }
    }

    /**
     * A new list holding oldList's items followed by newList's. Neither argument is changed; null
     * lists count as empty.
     */
    public static <V> List<V> merge(List<V> oldList, List<V> newList) {
        List<V> merged = new ArrayList<>();
        if (!isEmpty(oldList)) {
            merged.addAll(oldList);
        }
        if (!isEmpty(newList)) {
            merged.addAll(newList);
        }
        return merged;
    }

    /**
     * Merges newList into a copy of oldList, keeping the order compareTo gives: each new item
     * replaces an old one that equals it (or, for IKey items, has the same key) and is inserted
     * before the first item that sorts after it. Neither argument is changed; null lists count as
     * empty.
     */
    public static <V extends Comparable<V>> List<V> mergeWithInsertionSort(List<V> oldList, List<V> newList) {
        List<V> merged = new ArrayList<>();
        if (!isEmpty(oldList)) {
            merged.addAll(oldList);
        }
        if (isEmpty(newList)) {
            return merged;
        }
        for (V item : newList) {
            if (item == null) {
                continue;
            }
            Iterator<V> it = merged.iterator();
            while (it.hasNext()) {
                V old = it.next();
                if (item.equals(old) || (item instanceof IKey && old instanceof IKey
                        && ((IKey<?>) item).getKey() == ((IKey<?>) old).getKey())) {
                    it.remove();
                }
            }
            int index = 0;
            while (index < merged.size() && merged.get(index).compareTo(item) <= 0) {
                index++;
            }
            merged.add(index, item);
        }
        return merged;
    }

    /**
     * Removes the item at index and returns it; a null list or an index out of range changes
     * nothing and gives null.
     */
    public static <V> V remove(List<V> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.remove(index);
    }

    public interface IKey<V> extends Comparable<V> {
        long getKey();
    }
}
