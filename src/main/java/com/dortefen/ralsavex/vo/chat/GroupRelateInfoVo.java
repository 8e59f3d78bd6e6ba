/*
 * Holds chat group data and per-user label data as package-private lists with getters only.
 */
package com.dortefen.ralsavex.vo.chat;

import com.dortefen.ralsavex.dao.LabInfo;

import java.util.List;

public class GroupRelateInfoVo {

    List<ChatGroupData> groupData;
    List<LabelData> labelData;

    public List<ChatGroupData> getGroupData() {
        return groupData;
    }

    public List<LabelData> getLabelData() {
        return labelData;
    }

    /**
     * Pairs a user id with that user's label list.
     */
    public static class LabelData{
        String uid;
        List<LabInfo> userLabels;

        public String getUid() {
            return uid;
        }

        public List<LabInfo> getUserLabels() {
            return userLabels;
        }
    }

}
