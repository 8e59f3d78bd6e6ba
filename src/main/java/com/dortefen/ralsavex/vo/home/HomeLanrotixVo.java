package com.dortefen.ralsavex.vo.home;

/**
 * A group (圈子) on the home page: the recommended groups of the A/B/C modules, and the base of the
 * group goods and posts (HomeLanrotixGoodsVo). viewType 1 marks the trailing "more" page of the C
 * module's pager; server data leaves it 0.
 */
public class HomeLanrotixVo {
    private String groupId;
    private String groupName;
    private String groupImgUrl;
    /** "1" marks a group with new (red) content. */
    private String groupStatus;
    private String userCount;
    private String groupUserCount;
    private String sectionName;
    private String desc;
    private String jumpUrl;
    private int viewType;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupImgUrl() {
        return groupImgUrl;
    }

    public void setGroupImgUrl(String groupImgUrl) {
        this.groupImgUrl = groupImgUrl;
    }

    public String getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(String groupStatus) {
        this.groupStatus = groupStatus;
    }

    public String getUserCount() {
        return userCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    public String getGroupUserCount() {
        return groupUserCount;
    }

    public void setGroupUserCount(String groupUserCount) {
        this.groupUserCount = groupUserCount;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
