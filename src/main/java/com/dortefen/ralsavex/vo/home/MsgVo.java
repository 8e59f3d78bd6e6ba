package com.dortefen.ralsavex.vo.home;

import com.dortefen.ralsavex.dao.LabInfo;

import java.util.List;

/**
 * One entry of the friend circle feed (msgId): who wrote it (userid, photo, nick name, labels), the text and
 * pictures, and the action it offers (actID 1 = say hi, 2 = praise). praisePhotos joins the
 * photos of those who praised it with "|", and praisedByMe is 1 once the user praised it.
 */
public class MsgVo {

    public long msgId;

    public long userid;

    public String photo;

    public int praisedByMe;

    public String praisePhotos;

    private String photoUrl;

    private String nickName;

    private List<LabInfo> userLabels;

    private String desc;

    private List<String> imageUrls;

    private int actID;

    private String actName;

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public List<LabInfo> getUserLabels() {
        return userLabels;
    }

    public String getDesc() {
        return desc;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public int getActID() {
        return actID;
    }

    public String getActName() {
        return actName;
    }

    public String getPraisePhotos() {
        return praisePhotos;
    }

    public void setPraisePhotos(String praisePhotos) {
        this.praisePhotos = praisePhotos;
    }
}
