/*
 * Holds a list of LabInfo labels together with an update time and a version string.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.dao.LabInfo;

import java.util.List;

public class AllShowLabelVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    private List<LabInfo> labelShowList;
    private String updateTime;
    private String ver;

    /**
     * Returns the stored list itself, which may be null.
     */
    public List<LabInfo> getLabelShowList() {
        return labelShowList;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * ver has no setter here, so it keeps whatever value it was given by other means.
     */
    public String getVer() {
        return ver;
    }

    public void setLabelShowList(List<LabInfo> labelShowList) {
        this.labelShowList = labelShowList;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

}
