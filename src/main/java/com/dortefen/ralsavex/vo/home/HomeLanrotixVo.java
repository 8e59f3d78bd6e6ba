package com.dortefen.ralsavex.vo.home;

import com.dortefen.ralsavex.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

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
    private String groupLabelContent;
    private String groupRule;
    private String recommendDesc;
    private List<String> userImages;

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

    public String getGroupLabelContent() {
        return groupLabelContent;
    }

    public String getGroupRule() {
        return groupRule;
    }

    public String getRecommendDesc() {
        return recommendDesc;
    }

    /**
     * The avatar URLs converted to the given size. Never null: no avatars give an empty list.
     */
    public List<String> getUserImages(int size) {
        List<String> result = new ArrayList<>();
        if (userImages != null) {
            for (String url : userImages) {
                result.add(ImageUtils.convertImageUrlSpecifiedSize(url, size));
            }
        }
        return result;
    }
}
