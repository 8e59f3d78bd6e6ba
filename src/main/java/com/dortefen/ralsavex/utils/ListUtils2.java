package com.dortefen.ralsavex.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Null-safe list helpers: sizes and items of lists that may be null, merging a next page into a list,
 * joining and splitting strings.
 */
public class ListUtils2 {

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static int getSize(Collection<?> list) {
        return list == null ? 0 : list.size();
    }

    public static int size(Collection<?> list) {
        return getSize(list);
    }

    /** The item at index, or null when the list is null or index is out of range. */
    public static <V> V getItem(List<V> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    public static <V> V get(List<V> list, int index) {
        return getItem(list, index);
    }

    /**
     * Appends more to list and returns the list holding both. A null list yields a new list with the
     * items of more, so the result is never null.
     */
    public static <V> List<V> merge(List<V> list, List<? extends V> more) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (more != null) {
            list.addAll(more);
        }
        return list;
    }

    /** Joins the items with separator; "" for a null or empty list. */
    public static String join(Collection<?> list, String separator) {
        if (isEmpty(list)) {
            return "";
        }
        return TextUtils.join(separator, list);
    }

    /**
     * Splits text by the regular expression separator into a new, modifiable list; an empty list for
     * null or empty text.
     */
    public static List<String> split(String text, String separator) {
        if (TextUtils.isEmpty(text)) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(text.split(separator)));
    }
}
