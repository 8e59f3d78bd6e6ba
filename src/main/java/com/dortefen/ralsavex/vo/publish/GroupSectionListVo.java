/*
 * Carries a group's item sections together with a section module and three strings: a group id and
 * two tip texts. All fields use plain getters and setters with no checks, so any of them may be
 * null. toString prints every field and quotes the strings.
 */
package com.dortefen.ralsavex.vo.publish;

import java.util.List;

/**
 * Describe:单品模型
 */

public class GroupSectionListVo {
    private List<GroupSectionVo> sectionList;
    /**
     * Its GroupSectionModuleVo holds separate price and no-price modules plus an add tip.
     */
    private GroupSectionModuleVo sectionModule;
    private String pubSelectTips;
    private String groupId;
    private String noPricePubTips;

    public String getGroupId() {
        return groupId;
    }

    public String getNoPricePubTips() {
        return noPricePubTips;
    }

    public String getPubSelectTips() {
        return pubSelectTips;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
    public List<GroupSectionVo> getSectionList() {
        return sectionList;
    }

    public GroupSectionModuleVo getSectionModule() {
        return sectionModule;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setNoPricePubTips(String noPricePubTips) {
        this.noPricePubTips = noPricePubTips;
    }

    public void setPubSelectTips(String pubSelectTips) {
        this.pubSelectTips = pubSelectTips;
    }

    public void setSectionList(List<GroupSectionVo> sectionList) {
        this.sectionList = sectionList;
    }

    public void setSectionModule(GroupSectionModuleVo sectionModule) {
        this.sectionModule = sectionModule;
    }

    @Override
    public String toString() {
        return "GroupSectionListVo{" +
                "sectionList=" + sectionList +
                ", sectionModule=" + sectionModule +
                ", pubSelectTips='" + pubSelectTips + '\'' +
                ", groupId='" + groupId + '\'' +
                ", noPricePubTips='" + noPricePubTips + '\'' +
                '}';
    }
}
