package lib.base.util.common;

import java.util.List;

/**
 * List helpers used by the auto-scroll views: reading an item by a wrapping index, and counting
 * from the end.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * The item at index {@code index} wrapped around the list size (index % size); null for a null
     * or empty list.
     */
    public static <T> T getModuloList(List<T> list, int index) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        int i = index % list.size();
        if (i < 0) {
            i += list.size();
        }
        return list.get(i);
    }

    /**
     * The item at the given place from the end (1 = last item); null for a null list or a place
     * outside the list.
     */
    public static <T> T getFromEnd(List<T> list, int fromEnd) {
        if (list == null) {
            return null;
        }
        int index = list.size() - fromEnd;
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
