package com.dortefen.ralsavex.vo;

/**
 * A user on a friends' ranking board: the user id, nickname, portrait and the hat image worn
 * over the portrait.
 */
public class BillUsersVo {

    /** The user id as text (a long). */
    private String uid;
    private String nickName;
    private String portrait;
    private String hatImage;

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

    public String getHatImage() {
        return hatImage;
    }

    public void setHatImage(String hatImage) {
        this.hatImage = hatImage;
    }
}
