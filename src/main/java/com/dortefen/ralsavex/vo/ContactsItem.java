package com.dortefen.ralsavex.vo;

import com.ralsavex.im.sdk.db.entity.ContactsEntity;

/**
 * Description: 消息列表的一项: a contact of the IM contact list, a user (UserContactsItem, type 1)
 * or a group of system messages (SystemContactsItem, type 2), with the time of its newest message,
 * its unread count, and the name and portrait shown for it.
 */
public class ContactsItem implements Comparable<ContactsItem> {

    public static final int TYPE_USER = 1;
    public static final int TYPE_SYSTEM = 2;

    private long uid;
    private int type;
    private long time;
    private int unreadCount;
    private String userName;
    private String userIcon;

    protected ContactsItem(ContactsEntity entity) {
        uid = entity.getUid();
        type = entity.getType();
        time = entity.getTime();
        unreadCount = entity.getUnreadCount();
    }

    /** The list item of this contact by its type; null for a null entity or an unknown type. */
    public static ContactsItem getInstance(ContactsEntity entity) {
        if (entity == null) {
            return null;
        }
        switch (entity.getType()) {
            case TYPE_USER:
                return new UserContactsItem(entity);
            case TYPE_SYSTEM:
                return new SystemContactsItem(entity);
            default:
                return null;
        }
    }

    public long getUid() {
        return uid;
    }

    public int getType() {
        return type;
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    /** Newer first: a negative result puts this item before o; a null o goes last. */
    @Override
    public int compareTo(ContactsItem o) {
        if (o == null) {
            return -1;
        }
        return time > o.time ? -1 : (time == o.time ? 0 : 1);
    }

    /** The same contact: same uid and type, whatever its newest message. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContactsItem)) {
            return false;
        }
        ContactsItem that = (ContactsItem) o;
        return uid == that.uid && type == that.type;
    }

    @Override
    public int hashCode() {
        return 31 * (int) (uid ^ (uid >>> 32)) + type;
    }
}
