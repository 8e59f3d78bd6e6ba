/*
 * Holds the group a post belongs to: its id, link and title. Only getters are shown.
 */
package com.ralsavex.module.community.business.home.vo;

public class CyPostContentGroupVo {
    private String groupId;
    private String jumpUrl;
    private String title;

    public String getGroupId() {
        return groupId;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getTitle() {
        return title;
    }
}
