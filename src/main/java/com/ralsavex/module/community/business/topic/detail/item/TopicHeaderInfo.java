/*
 * Immutable pair of a title bar id and a description, set once in the constructor and read only
 * through getters.
 */
package com.ralsavex.module.community.business.topic.detail.item;

public class TopicHeaderInfo {

    private String titleBarId;
    private String desc;

    public String getTitleBarId() {
        return titleBarId;
    }

    public String getDesc() {
        return desc;
    }

    public TopicHeaderInfo(String titleBarId, String desc) {
        this.titleBarId = titleBarId;
        this.desc = desc;
    }
}
