package com.ralsavex.uilib.label;

import com.dortefen.ralsavex.dao.LabInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The labels of a user or goods that can be shown: entries that are null or have no label id are
 * dropped; null gives null.
 */
public final class LabelUtils {

    private LabelUtils() {
    }

    public static List<LabInfo> convertLabels(List<LabInfo> labels) {
        if (labels == null) {
            return null;
        }
        List<LabInfo> result = new ArrayList<>();
        for (LabInfo info : labels) {
            if (info != null && info.getLabelId() != null && info.getLabelId().length() > 0) {
                result.add(info);
            }
        }
        return result;
    }
}
