package com.dortefen.ralsavex.lanrotix.vo;

/**
 * One member in a lanrotix's blackroom: portrait, nickname and how many days they have been in.
 */
public class LanrotixBlackroomListVo {

    private String uid;

    private String portrait;

    private String nickname;

    private String inBlackDay;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getInBlackDay() {
        return inBlackDay;
    }

    public void setInBlackDay(String inBlackDay) {
        this.inBlackDay = inBlackDay;
    }
}
