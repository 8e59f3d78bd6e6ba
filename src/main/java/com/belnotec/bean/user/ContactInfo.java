/*
 * Flat record of one contact entry: uid, status code, account and nickname, plus a message's
 * sender uid, timestamp, id and content. The single constructor copies every value unchanged into
 * public fields that callers may still modify.
 */
package com.belnotec.bean.user;

/**
 *  联系记录
 */

public class ContactInfo {

    public long mUid;
    public int mStauts;             // 状态
    public String mAccount;
    public String mNickName;
    public long mFromUid;
    public long mMsgTimestamp;      // 消息时间戳
    public long mMsgId;
    public String mMsgContent;

    public ContactInfo(long uid, int stauts, String account, String nickName, long fromUid, long msgTimestamp, long msgId, String msgContent) {
        this.mUid = uid;
        this.mStauts = stauts;
        this.mAccount = account;
        this.mNickName = nickName;
        this.mFromUid = fromUid;
        this.mMsgTimestamp = msgTimestamp;
        this.mMsgId = msgId;
        this.mMsgContent = msgContent;
    }
}
