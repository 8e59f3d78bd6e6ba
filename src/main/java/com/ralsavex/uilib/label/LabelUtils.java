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

    /**
     * The shown labels (see convertLabels) that fit side by side in widthLimit pixels when each is
     * drawn 15dp high at its own aspect ratio; a widthLimit of 0 or less sets no limit.
     */
    public static List<LabInfo> filterLabels(List<LabInfo> labels, int widthLimit) {
        List<LabInfo> shown = convertLabels(labels);
        if (shown == null || widthLimit <= 0) {
            return shown;
        }
        float height = 15f * android.content.res.Resources.getSystem().getDisplayMetrics().density;
        float used = 0f;
        List<LabInfo> result = new ArrayList<>();
        for (LabInfo info : shown) {
            if (isValidLabel(info) && info.getHeight() > 0) {
                used += height * info.getWidth() / info.getHeight();
                if (used > widthLimit) {
                    break;
                }
            }
            result.add(info);
        }
        return result;
    }

    /**
     * A label can be drawn when it has a width, a height and an image.
     */
    public static boolean isValidLabel(LabInfo labelInfo) {
        return !(labelInfo == null || labelInfo.getWidth() == null || labelInfo.getHeight() == null
                || labelInfo.getLabelImage() == null);
    }

    /**
     * The first label placed at position, or null.
     */
    public static LabInfo findLabelByPosition(List<LabInfo> labels, int position) {
        if (labels == null) {
            return null;
        }
        for (LabInfo info : labels) {
            if (info != null && info.getPosition() == position) {
                return info;
            }
        }
        return null;
    }
}
