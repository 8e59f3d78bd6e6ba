package com.dortefen.ralsavex.vo;

import com.ralsavex.im.sdk.db.entity.ImMessageRecord;

/**
 * The extra data of an in-app message banner (TotalStationInfoVo), read from the message's JSON
 * value or filled from a private message: the text, the picture, the button's text, the goods
 * (infoId) and lanrotix (cid) ids, the order's id (order banners), the sender's uid, the metric to report, and for a private
 * message the local record it came from (never part of the JSON).
 */
public class MsgValueVo {

    private String id;
    private String content;
    private String pic;
    private String btnText;
    private String infoId;
    private String cid;
    private String uid;
    private String metric;
    private transient ImMessageRecord messageVo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMetric() {
        return metric;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }

    public ImMessageRecord getMessageVo() {
        return messageVo;
    }

    public void setMessageVo(ImMessageRecord messageVo) {
        this.messageVo = messageVo;
    }
}
