package com.ralsavex.util.impl;

import com.ralsavex.util.interf.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * List, array and collection helpers behind ServiceRegistry.getCollectionUtils(). A null list,
 * array or collection counts as empty; an index out of range gives null instead of an exception.
 */
public class CollectionUtilsImpl implements CollectionUtils {

    /** Drops the items from newSize on; a shorter list is left as it is. */
    @Override
    public void trimTo(List list, int newSize) {
        if (list == null || newSize < 0) {
            return;
        }
        while (list.size() > newSize) {
            list.remove(list.size() - 1);
        }
    }

    @Override
    public <V> void swap(List<V> list, int i, int j) {
        if (list == null || i < 0 || j < 0 || i >= list.size() || j >= list.size()) {
            return;
        }
        Collections.swap(list, i, j);
    }

    /** The non-empty parts of text between separators; an empty list for empty text. */
    @Override
    public List<String> split(String text, String separator) {
        List<String> result = new ArrayList<>();
        for (String part : splitAll(text, separator)) {
            if (part.length() > 0) {
                result.add(part);
            }
        }
        return result;
    }

    /** Every part of text between separators, empty ones included; an empty list for empty text. */
    @Override
    public List<String> splitAll(String text, String separator) {
        List<String> result = new ArrayList<>();
        if (text == null || text.length() == 0) {
            return result;
        }
        if (separator == null || separator.length() == 0) {
            result.add(text);
            return result;
        }
        int start = 0;
        int index;
        while ((index = text.indexOf(separator, start)) >= 0) {
            result.add(text.substring(start, index));
            start = index + separator.length();
        }
        result.add(text.substring(start));
        return result;
    }

    @Override
    public <V> boolean isListEmpty(List<V> list) {
        return list == null || list.isEmpty();
    }

    @Override
    public <V> boolean isArrayEmpty(V[] data) {
        return data == null || data.length == 0;
    }

    @Override
    public <V> V getFirst(List<V> list) {
        return getAt(list, 0);
    }

    /** Lower-case hex, two digits a byte; "" for null. */
    @Override
    public String byteArrayToHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    @Override
    public <V> V getItem(V[] array, int index) {
        if (array == null || index < 0 || index >= array.length) {
            return null;
        }
        return array[index];
    }

    /** The items' string forms between separators; "" for no items. */
    @Override
    public <T> String join(Collection<T> items, String separator) {
        if (items == null || items.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (T item : items) {
            if (!first && separator != null) {
                sb.append(separator);
            }
            first = false;
            sb.append(item);
        }
        return sb.toString();
    }

    @Override
    public <V> int arrayLength(V[] objects) {
        return objects == null ? 0 : objects.length;
    }

    @Override
    public boolean isEmpty(Collection items) {
        return items == null || items.isEmpty();
    }

    @Override
    public int size(Collection items) {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getSize(Collection items) {
        return size(items);
    }

    /** A new list with the items of both lists in order. */
    @Override
    public <V> List<V> concat(List<V> items1, List<V> items2) {
        List<V> result = new ArrayList<>();
        if (items1 != null) {
            result.addAll(items1);
        }
        if (items2 != null) {
            result.addAll(items2);
        }
        return result;
    }

    @Override
    public <V> V getAt(List<V> items, int index) {
        if (items == null || index < 0 || index >= items.size()) {
            return null;
        }
        return items.get(index);
    }

    @Override
    public <V> V getItem(List<V> items, int index) {
        return getAt(items, index);
    }

    @Override
    public <T> void sort(List<T> items, Comparator<T> comparator) {
        if (items != null && items.size() > 1) {
            Collections.sort(items, comparator);
        }
    }

    @Override
    public <T> T removeAt(List<T> items, int index) {
        if (items == null || index < 0 || index >= items.size()) {
            return null;
        }
        return items.remove(index);
    }

    /** Whether src holds every key; false for a null src, true for no keys. */
    @Override
    public boolean containsAll(Collection src, Collection keys) {
        if (keys == null || keys.isEmpty()) {
            return true;
        }
        return src != null && src.containsAll(keys);
    }
}
