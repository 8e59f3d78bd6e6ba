package com.dortefen.ralsavex.event.friend;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.home.MsgVo;

/**
 * Praises a friend circle entry (msgId) of a user. msg is the entry that asked, updated by the page when
 * the praise succeeded (error code 0).
 */
public class FriendPraiseEvent extends BaseEvent {

    private long msgId;
    private long userid;

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    /** The entry this praise is for; set by the page, not sent. */
    public MsgVo msg;
}
