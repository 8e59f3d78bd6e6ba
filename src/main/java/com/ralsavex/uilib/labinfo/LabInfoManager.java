package com.ralsavex.uilib.labinfo;

import com.dortefen.ralsavex.dao.LabInfo;

import java.util.List;

import app.image.LabelRepository;

/**
 * Label lookup for list items: label ids to the stored label pictures, through the app's label
 * repository (its cache and database), plus the size helpers the label views use.
 */
public class LabInfoManager {

    private static final LabInfoManager INSTANCE = new LabInfoManager();

    public static LabInfoManager getInstance() {
        return INSTANCE;
    }

    /**
     * The labels of the given ids, duplicates dropped (the list is rewritten in place); with
     * validOnly, labels that are not valid for display are left out. Null when none is found.
     */
    public List<LabInfo> getLabInfos(List<String> labelIds, boolean validOnly) {
        return LabelRepository.getInstance().loadLabels(labelIds, validOnly);
    }

    /** Same as getLabInfos. */
    public List<LabInfo> loadLabInfos(List<String> labelIds, boolean validOnly) {
        return getLabInfos(labelIds, validOnly);
    }

    /** Same as getLabInfos. */
    public List<LabInfo> query(List<String> labelIds, boolean validOnly) {
        return getLabInfos(labelIds, validOnly);
    }

    /** A label's width or height as an int; 0 when it is not set. */
    public static int toInt(Integer size) {
        return size == null ? 0 : size;
    }

    /** Same as toInt. */
    public static int parseSize(Integer size) {
        return toInt(size);
    }
}
