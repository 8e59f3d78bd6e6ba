package com.ralsavex.im.sdk.db.bean;

/**
 * The entity of the UNREAD_COUNT table (see ImDaoSession's unreadCountDao): the unread message
 * count of one conversation, keyed by the other side's uid.
 */
public class UnreadCount {
    private Long uid;
    private Integer count;

    public UnreadCount() {
    }

    public UnreadCount(Long uid) {
        this.uid = uid;
    }

    public UnreadCount(Long uid, Integer count) {
        this.uid = uid;
        this.count = count;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
