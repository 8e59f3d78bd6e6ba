package com.ralsavex.im.sdk.db.entity;

import com.ralsavex.im.sdk.db.bean.SystemMsgRecord;

/**
 * One entry of the IM contact list as the IM SDK hands it to the message list: the contact's uid,
 * its type (1 = a user, 2 = a group of system messages), the time of its newest message in
 * milliseconds, its unread count, the draft left in its chat, the goods (info) and lanrotix ids the
 * chat is about, and its newest chat or system message.
 */
public class ContactsEntity {

    public static final int TYPE_USER = 1;
    public static final int TYPE_SYSTEM = 2;

    private long uid;
    private int type;
    private long time;
    private int unreadCount;
    private String draft;
    private String infoId;
    private String lanrotixId;
    private ImMessageRecord lastMessage;
    private SystemMsgRecord lastSystemMsg;

    public ContactsEntity() {
    }

    public ContactsEntity(long uid, int type) {
        this.uid = uid;
        this.type = type;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getLanrotixId() {
        return lanrotixId;
    }

    public void setLanrotixId(String lanrotixId) {
        this.lanrotixId = lanrotixId;
    }

    public ImMessageRecord getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(ImMessageRecord lastMessage) {
        this.lastMessage = lastMessage;
    }

    public SystemMsgRecord getLastSystemMsg() {
        return lastSystemMsg;
    }

    public void setLastSystemMsg(SystemMsgRecord lastSystemMsg) {
        this.lastSystemMsg = lastSystemMsg;
    }
}
