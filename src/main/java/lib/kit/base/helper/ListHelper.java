package lib.kit.base.helper;

import java.util.List;

/**
 * Reads list items counted from the end.
 */
public final class ListHelper {

    private ListHelper() {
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
