package com.dortefen.ralsavex.vo.home;

/**
 * One friend's latest activity in the home friend circle (好友圈) scroll area. portrait may hold
 * several portrait urls joined by "|"; uid "-1" marks the placeholder row shown when the list is
 * empty.
 */
public class HomeFriendVo {
    public String uid;
    public String nickName;
    public String portrait;
    public String describe;
    public String pictures;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }
}
