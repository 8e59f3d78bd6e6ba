package com.ralsavex.uilib.labinfo;

import com.dortefen.ralsavex.dao.LabInfo;

import java.util.Iterator;
import java.util.List;

/**
 * Readies looked-up labels for drawing inline beside a title: labels that cannot be drawn (no
 * picture, or no positive width and height to scale by) are dropped from the list in place.
 */
public final class LabInfoHelper {

    private LabInfoHelper() {
    }

    /** A null list is left alone. */
    public static void prepare(List<LabInfo> labInfos) {
        if (labInfos == null) {
            return;
        }
        Iterator<LabInfo> it = labInfos.iterator();
        while (it.hasNext()) {
            LabInfo info = it.next();
            if (info == null || info.getLabelUrl() == null || info.getLabelUrl().length() == 0
                    || LabInfoManager.toInt(info.getWidth()) <= 0
                    || LabInfoManager.toInt(info.getHeight()) <= 0) {
                it.remove();
            }
        }
    }
}
