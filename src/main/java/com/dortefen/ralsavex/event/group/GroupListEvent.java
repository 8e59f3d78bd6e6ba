package com.dortefen.ralsavex.event.group;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Asks for the interest groups (lanrotix groups) to show above a search or category result list.
 * The handler stores the groups found, a List of LanrotixGroup, as the event's data and calls back.
 */
public class GroupListEvent extends BaseEvent {

    /**
     * "searchpage" for a keyword search, "catepage" for a category list.
     */
    private String pageType;
    private String cateId;
    private String keyword;
    private String lanrotixId;

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getLanrotixId() {
        return lanrotixId;
    }

    public void setLanrotixId(String lanrotixId) {
        this.lanrotixId = lanrotixId;
    }
}
