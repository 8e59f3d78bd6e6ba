package com.ralsavex.uilib.label;

import com.dortefen.ralsavex.dao.LabInfo;
import com.ralsavex.uilib.labinfo.LabInfoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * One label looked up by its id through {@link LabInfoManager} (the app's label cache and
 * database).
 */
public final class LabelUtil {

    private LabelUtil() {
    }

    /** The label of the id, or null when the id is empty or no label is stored for it. */
    public static LabInfo getLabInfo(String labelId) {
        if (labelId == null || labelId.length() == 0) {
            return null;
        }
        List<String> ids = new ArrayList<>();
        ids.add(labelId);
        List<LabInfo> labels = LabInfoManager.getInstance().getLabInfos(ids, false);
        return labels == null || labels.isEmpty() ? null : labels.get(0);
    }
}
