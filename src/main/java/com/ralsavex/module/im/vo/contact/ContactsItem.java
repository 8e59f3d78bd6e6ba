/*
 * Turns a contact record into a contact-list item and gives items an order and an identity. The
 * static factory picks a class by the record's type code. The constructor parses the record's
 * string fields into uid, unread count, time, type and sticky-top state. Name, icon and labels
 * start null and are filled through setters afterwards. compareTo puts sticky-top items ahead of
 * the rest and newer items ahead of older ones, while equals and getKey work from the uid.
 */
package com.ralsavex.module.im.vo.contact;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.dortefen.ralsavex.utils.ListUtils.IKey;

import app.util.impl.UtilRegistry;
import im.contact.item.SpecialUserContactItem;
import im.contact.item.FollowerGoodsContactItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Keep
public class ContactsItem implements IKey<ContactsItem> {
    private List<String> headIdLabels;
    public String userIcon;
    private long uid;
    private List<String> userLabels;
    public String userName;
    private int unreadCount;
    private long time;
    private int type;
    private boolean isStickyTop;
    private long stickyTopOperationTime;

    /**
     * Kept as given to the constructor and returned by getRaw; the setters change only the parsed
     * fields, so after a setter call this record can differ from them.
     */
    private ContactsVo contactsVo;

    public static final String USER_LABEL_SEPARATOR = "|";

    /**
     * Escaped form of the separator for String.split, which takes a regex; an unescaped "|" is an
     * empty alternation and would split between every character.
     */
    public static final String USER_LABEL_SEPARATOR_REGEX = "\\|";

    public ContactsItem() {
    }

    /**
     * Creates the item subclass that matches the contact type.
     */
    @Nullable
    public static ContactsItem getInstance(ContactsVo contactsVo) {
        if (contactsVo == null) {
            return null;
        }

        int itemType = contactsVo.getType();

        // Any type code not listed here falls through to UserContactsItem.
        switch (itemType) {
            case 2:
                return new SystemContactsItem(contactsVo);
            case 3:
                return new SmContactsItem(contactsVo);
            case 1002:
                return new PraiseMsgContactsItem(contactsVo);
            case 1001:
                return new LeftMsgContactsItem(contactsVo);
            case 1005:
                return new SpecialUserContactItem(contactsVo);
            case 1004:
                return new FollowerGoodsContactItem(contactsVo);
            default:
                return new UserContactsItem(contactsVo);
        }
    }

    /**
     * Name, icon and both label lists are not read from the record here and stay null until their
     * setters are called.
     */
    public ContactsItem(@NonNull ContactsVo contactsVo) {
        this.contactsVo = contactsVo;
        uid = UtilRegistry.getParseUtil().parseLong(contactsVo.getUid());
        unreadCount = UtilRegistry.getParseUtil().parseInteger(contactsVo.getUnreadCount());
        time = UtilRegistry.getParseUtil().parseLong(contactsVo.getTime());
        type = UtilRegistry.getParseUtil().parseInt(contactsVo.getType());
        // Sticky only when the mark is exactly "1"; a null mark or any other value leaves it
        // false.
        isStickyTop = "1".equals(contactsVo.getStickyTopMark());
        stickyTopOperationTime = UtilRegistry.getParseUtil().parseLong(contactsVo.getStickyTopOperationTime());
    }

    @Override
    public int compareTo(@Nullable ContactsItem o) {
        // A null argument sorts after this item.
        if (o == null) {
            return -1;
        }
        // With two sticky items, the one whose later of time and sticky-top operation time is
        // larger comes first, e.g. a (time 100, op 300 gives 300) before b (time 200, op 0 gives
        // 200), since Long.compare(200, 300) is -1.
        if (isStickyTop() && o.isStickyTop()) {
            return Long.compare(Math.max(o.getTime(), o.getStickyTopOperationTime()), Math.max(getTime(), getStickyTopOperationTime()));
        } else if (isStickyTop()) {
            return -1;
        } else if (o.isStickyTop()) {
            return 1;
        }
        // Newer time first; equal times give 0.
        return Long.compare(o.time, time);
    }

    @Override
    public boolean equals(Object o) {
        // Needs the same uid plus matching name, icon, unread count, time and type; sticky-top
        // state and labels are not compared, so a copy taken before the unread count changed is
        // not equal.
        if (o instanceof ContactsItem) {
            ContactsItem that = (ContactsItem) o;
            if (isSameUid(that)) {
                return UtilRegistry.getStringUtil().isEqual(getUserName(), that.getUserName())
                        && UtilRegistry.getStringUtil().isEqual(getUserIcon(), that.getUserIcon())
                        && getUnreadCount() == that.getUnreadCount()
                        && getTime() == that.getTime()
                        && getType() == that.getType();
            }
        }
        return false;
    }

    public List<String> getHeadIdLabels() {
        return headIdLabels;
    }

    @Override
    public long getKey() {
        // The uid serves as the key that IKey requires.
        return getUid();
    }

    public ContactsVo getRaw() {
        return contactsVo;
    }

    public long getStickyTopOperationTime() {
        return stickyTopOperationTime;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public long getUid() {
        return uid;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public List<String> getUserLabels() {
        return userLabels;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isSameUid(ContactsItem checkItem) {
        // Compares uids only; a null item never matches.
        return checkItem != null && checkItem.uid == uid;
    }

    public boolean isStickyTop() {
        return isStickyTop;
    }

    /**
     * Splits a "|"-separated string into the head id labels.
     */
    public void setHeadIdLabels(String headIdLable) {
        // When the string utility reports the input as null or empty, the labels are cleared to
        // null instead of keeping the old ones.
        if (UtilRegistry.getStringUtil().isNullOrEmpty(headIdLable, false)) {
            headIdLabels = null;
        } else {
            // split drops trailing empty pieces, so "a|b|" gives [a, b] and "||" gives an empty
            // array, which the next check turns into null; a leading separator keeps an empty
            // first label, as "|a" gives ["", a].
            String[] labelArray = headIdLable.split(USER_LABEL_SEPARATOR_REGEX);
            if (UtilRegistry.getCollectionUtil().isEmpty(labelArray)) {
                headIdLabels = null;
            } else {
                // Copied into an ArrayList because Arrays.asList is fixed-size, so callers can add
                // or remove labels.
                headIdLabels = new ArrayList<>(Arrays.asList(labelArray));
            }
        }
    }

    public void setStickyTop(boolean stickyTop) {
        isStickyTop = stickyTop;
    }

    public void setStickyTopOperationTime(long stickyTopOperationTime) {
        this.stickyTopOperationTime = stickyTopOperationTime;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    /**
     * Splits a "|"-separated string into the user labels.
     */
    public void setUserLabelString(String userLabelString) {
        // Same splitting and null rules as setHeadIdLabels, but into userLabels; setUserLabels
        // instead stores a list exactly as given.
        if (UtilRegistry.getStringUtil().isNullOrEmpty(userLabelString, false)) {
            userLabels = null;
        } else {
            String[] labelArray = userLabelString.split(USER_LABEL_SEPARATOR_REGEX);
            if (UtilRegistry.getCollectionUtil().isEmpty(labelArray)) {
                userLabels = null;
            } else {
                userLabels = new ArrayList<>(Arrays.asList(labelArray));
            }
        }
    }

    public void setUserLabels(List<String> userLabels) {
        this.userLabels = userLabels;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
