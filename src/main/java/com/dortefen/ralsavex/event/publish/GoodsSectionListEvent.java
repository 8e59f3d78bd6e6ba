package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Asks for the sections of a group that one goods can be put in. The answer comes back as the
 * event's data (a GoodsSectionModuleVo), unset on failure.
 */
public class GoodsSectionListEvent extends BaseEvent {
    private String groupId;
    private String infoId;
    private String queryType;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }
}
