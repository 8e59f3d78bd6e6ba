/*
 * Holds the label list for a user in private messaging, with a getter and setter.
 */
package com.dortefen.ralsavex.vo.chat;

import com.dortefen.ralsavex.dao.LabInfo;

import java.util.List;

public class PrivateMsgUserLabelVo {

    List<LabInfo> userLabels;

    public List<LabInfo> getUserLabels() {
        return userLabels;
    }

    public void setUserLabels(List<LabInfo> userLabels) {
        this.userLabels = userLabels;
    }
}
