package com.ralsavex.util.interf;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * Served by ServiceRegistry through a proxy over CollectionUtilsImpl. Callers get only these
 * methods.
 */
public interface CollectionUtils {
    void trimTo(List list, int newSize);
    <V> void swap(List<V> list, int i, int j);
    List<String> split(String text, String separator);
    List<String> splitAll(String text, String separator);
    <V> boolean isListEmpty(List<V> list);
    <V> boolean isArrayEmpty(V[] data);
    <V> V getFirst(List<V> list);
    String byteArrayToHexString(byte[] bytes);
    <V> V getItem(V[] array, int index);
    <T> String join(Collection<T> items, String separator);
    <V> int arrayLength(V[] objects);
    /**
     * isEmpty, size and containsAll take raw Collections, so element types are not checked at
     * compile time.
     */
    boolean isEmpty(Collection items);
    int size(Collection items);
    /** size under the name most callers use: the number of items, 0 for null. */
    int getSize(Collection items);
    <V> List<V> concat(List<V> items1, List<V> items2);
    <V> V getAt(List<V> items, int index);
    /** getAt under the name most callers use: the item at index, null when out of range. */
    <V> V getItem(List<V> items, int index);
    <T> void sort(List<T> items, Comparator<T> comparator);
    <T> T removeAt(List<T> items, int index);
    boolean containsAll(Collection src, Collection keys);
}
