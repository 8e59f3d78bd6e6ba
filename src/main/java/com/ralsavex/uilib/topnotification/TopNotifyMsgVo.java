package com.ralsavex.uilib.topnotification;

import androidx.annotation.Keep;

/**
 * The extra part of a top notification ({@link TopNotifyInfoVo#getValueVo()}): its picture, title,
 * text and button (text and type), and the ids a click needs: the goods (infoId, metric), the order
 * (id), the user (uid) and the conversation (cid).
 */
@Keep
public class TopNotifyMsgVo {

    private String pic;

    private String title;

    private String content;

    private String btnText;

    private String buttonType;

    private String id;

    private String uid;

    private String infoId;

    private String cid;

    private String metric;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public String getButtonType() {
        return buttonType;
    }

    public void setButtonType(String buttonType) {
        this.buttonType = buttonType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

    public String getMetric() {
        return metric;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }
}
