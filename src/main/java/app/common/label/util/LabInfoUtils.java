package app.common.label.util;

import com.dortefen.ralsavex.dao.LabInfo;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Helpers for lists of label infos.
 */
public final class LabInfoUtils {

    private LabInfoUtils() {
    }

    /**
     * Sorts the labels in place by their position, lowest first; labels with the same position
     * keep their order and null entries go last. A null or one-element list is left as it is.
     */
    public static void sortLabels(List<LabInfo> labels) {
        if (labels == null || labels.size() < 2) {
            return;
        }
        Collections.sort(labels, new Comparator<LabInfo>() {
            @Override
            public int compare(LabInfo a, LabInfo b) {
                if (a == null || b == null) {
                    return a == b ? 0 : (a == null ? 1 : -1);
                }
                return Integer.compare(a.getPosition(), b.getPosition());
            }
        });
    }
}
