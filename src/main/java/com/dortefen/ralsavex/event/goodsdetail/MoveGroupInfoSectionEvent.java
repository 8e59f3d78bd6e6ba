/*
 * Holds three string ids, for the group, the info and the group section, each with a plain getter
 * and setter. All three are null until set.
 */
package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 小组聊天中移动信息分区events
 */
public class MoveGroupInfoSectionEvent extends BaseEvent {

    /**
     * These ids are strings, whereas neighbouring events in this package use long ids.
     */
    private  String  groupid;
    private  String  infoid;
    private  String  groupsectionid;

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getInfoid() {
        return infoid;
    }

    public void setInfoid(String infoid) {
        this.infoid = infoid;
    }

    public String getGroupsectionid() {
        return groupsectionid;
    }

    public void setGroupsectionid(String groupsectionid) {
        this.groupsectionid = groupsectionid;
    }
}
