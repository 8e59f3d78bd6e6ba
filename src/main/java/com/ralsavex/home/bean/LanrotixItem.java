/*
 * Describes one entry in a group list: its id, name, level, background, member pictures and count,
 * identity, and hot post pictures and count. The isMoreItem flag marks the entry that is not a
 * real group. The tag field lets a view attach any object to the item; it is transient, so Java
 * serialization leaves it out.
 */
package com.ralsavex.home.bean;

import java.util.List;

public class LanrotixItem {

    //部落id
    private String groupId;
    //部落名称
    private String groupName;
    //部落代表的身份等级名称
    private String groupLevel;
    //部落图标
    private String groupBackGround;
    //部落成员图标
    private List<String> userPics;
    //部落成员人数
    private String userCount;
    //部落身份
    private int identity;
    //部落热门贴子照片
    private List<String> infoPicUrls;
    //部落热门贴子数量
    private String infoCount;

    //如果不是部落的 item，那么就是“更多部落”
    private boolean isMoreItem;
    //针对于控件的 tag
    private transient Object tag;

    public String getGroupBackGround() {
        return groupBackGround;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupLevel() {
        return groupLevel;
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * identity is an int that defaults to 0 when never set. The two counts are kept as strings as
     * received, so showing them needs no conversion, but they must be parsed before any
     * arithmetic.
     */
    public int getIdentity() {
        return identity;
    }

    public String getInfoCount() {
        return infoCount;
    }

    public List<String> getInfoPicUrls() {
        return infoPicUrls;
    }

    public Object getTag() {
        return tag;
    }

    public String getUserCount() {
        return userCount;
    }

    public List<String> getUserPics() {
        return userPics;
    }

    public boolean isMoreItem() {
        return isMoreItem;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupLevel(String groupLevel) {
        this.groupLevel = groupLevel;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public void setInfoCount(String infoCount) {
        this.infoCount = infoCount;
    }

    public void setInfoPicUrls(List<String> infoPicUrls) {
        this.infoPicUrls = infoPicUrls;
    }

    public void setIsMoreItem(boolean isMoreItem) {
        this.isMoreItem = isMoreItem;
    }

    /**
     * Because tag is transient, an object set here is lost when the item goes through Java
     * serialization and comes back as null.
     */
    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }
}
