package com.ralsavex.im.sdk.db.entity;

import com.ralsavex.im.sdk.db.bean.MessageVo;

/**
 * One stored chat message under the names the chat screens use. The fields are those of
 * {@link MessageVo}: the user is the other side of the chat (targetUid), extra is the extend
 * column, the spam-bell JSON is the risk-tip JSON, the image/video paths are the local paths.
 */
public class ImMessageRecord extends MessageVo {

    /** The other side of the chat; 0 when unknown. */
    public long getUserId() {
        Long uid = getTargetUid();
        return uid == null ? 0 : uid;
    }

    public void setUserId(long userId) {
        setTargetUid(userId);
    }

    /** The contact the message belongs to: the other side of the chat. */
    public long getContactId() {
        return getUserId();
    }

    /** The sender: the other side for a received message, else 0 (the logged-in user). */
    public long getSenderUid() {
        return Boolean.TRUE.equals(getIsReceived()) ? getUserId() : 0;
    }

    public String getSenderName() {
        return getFromName();
    }

    /** The server's id of the message; 0 before the server has it. */
    public long getMsgId() {
        Long id = getServerId();
        return id == null ? 0 : id;
    }

    /** The sender of a received message: the other side of the chat, so the record is marked received. */
    public void setFromUserId(long fromUserId) {
        setTargetUid(fromUserId);
        setIsReceived(true);
    }

    public void setMsgId(long msgId) {
        setServerId(msgId);
    }

    /** The raw payload the message was made from, kept as its original content. */
    public void setRawData(String rawData) {
        setOriginalContent(rawData);
    }

    /** Whether the chat list shows the record. Only in memory, like imgStatus below. */
    private transient boolean visible = true;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public Boolean isReceived() {
        return getIsReceived();
    }

    public void setReceived(boolean received) {
        setIsReceived(received);
    }

    public void setStatus(int status) {
        setSendStatus(status);
    }

    public String getExtra() {
        return getExtend();
    }

    public void setExtra(String extra) {
        setExtend(extra);
    }

    public String getSpamBellJson() {
        return getRiskTipJson();
    }

    public void setSpamBellJson(String json) {
        setRiskTipJson(json);
    }

    public String getSpamBell() {
        return getRiskTipJson();
    }

    public Integer getWidth() {
        return getImgWidth();
    }

    public Integer getHeight() {
        return getImgHeight();
    }

    public String getImagePath() {
        return getImgLocalPath();
    }

    public String getImgSourcePath() {
        return getImgOriginal();
    }

    /**
     * The image's upload state as the chat screens set it (4: uploaded). Only in memory: the
     * message table has no column for it.
     */
    private transient int imgStatus;

    public int getImgStatus() {
        return imgStatus;
    }

    public void setImgStatus(int imgStatus) {
        this.imgStatus = imgStatus;
    }

    public String getVideoPicPath() {
        return getVideoLocalPicPath();
    }
}
