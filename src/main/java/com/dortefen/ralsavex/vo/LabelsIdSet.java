/*
 * Serializable pair of label lists, info labels and user labels. The lists are stored and returned
 * as given, with no filtering or copying. Unlike LabelsIdSetVo, reads here do not pass through
 * LabInfoFilter.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.dao.LabInfo;

import java.io.Serializable;
import java.util.List;

public class LabelsIdSet implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A fixed serialVersionUID keeps the serialized form readable across builds as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 7822412700851794790L;

    private List<LabInfo> infoLabels;
    private List<LabInfo> userLabels;

    public List<LabInfo> getInfoLabels() {
        return infoLabels;
    }

    public List<LabInfo> getUserLabels() {
        return userLabels;
    }

    public void setInfoLabels(List<LabInfo> infoLabels) {
        this.infoLabels = infoLabels;
    }

    public void setUserLabels(List<LabInfo> userLabels) {
        this.userLabels = userLabels;
    }
}
