/*
 * Represents one group of profile page entries with a title, a group type, a "more" link and its
 * text. The group type is a string to compare against the GROUP_TYPE constants. Both the group
 * type and the item list can be replaced through setters.
 */
package com.dortefen.ralsavex.vo.myself;

import java.util.List;

/**
 * 个人主页数据模块实体
 */
public class ProfileSection {
    /**
     * Group type codes are the strings "1" to "5", so compare them with equals, not with ==.
     */
    public static final String GROUP_TYPE_PUBLISH_TRADE = "1";
    public static final String GROUP_TYPE_FOOT_FELLOW = "2";
    public static final String GROUP_TYPE_RECOMMEND_FOR_YOU = "3";
    public static final String GROUP_TYPE_PLATFORM_CUSTOMER = "4";
    public static final String GROUP_TYPE_MAKE_MONEY = "5";

    private List<MyProfileItemInfo> itemList;
    private String title;
    private String groupType;
    private String moreJumpUrl;
    private String moreDesc;

    public String getMoreJumpUrl() {
        return moreJumpUrl;
    }

    public String getMoreDesc() {
        return moreDesc;
    }

    public String getTitle() {
        return title;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public List<MyProfileItemInfo> getItemList() {
        return itemList;
    }

    public void setItemList(List<MyProfileItemInfo> itemList) {
        this.itemList = itemList;
    }
}
