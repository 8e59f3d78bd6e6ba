/*
 * Wraps a contacts entity as a system-message list row, taking the group id from the entity's uid
 * and the preview text from the subtitle of its last system message.
 */
package com.dortefen.ralsavex.vo;

import com.dortefen.ralsavex.utils.ParseUtils;
import com.ralsavex.im.sdk.db.entity.ContactsEntity;
import com.ralsavex.im.sdk.db.bean.SystemMsgRecord;

/**
 * Description: 系统消息列表的item
 */
public class SystemContactsItem extends ContactsItem {
    private String text;
    private long groupId;

    public SystemContactsItem(ContactsEntity fileNameHelper) {
        super(fileNameHelper);
        groupId = ParseUtils.parseLong(fileNameHelper.getUid());
        SystemMsgRecord infoImMessageRecord = fileNameHelper.getLastSystemMsg();
        // Without a last system message, text stays null.
        if (infoImMessageRecord != null) {
            text = infoImMessageRecord.getSubTitle();
        }
    }

    public long getGroupId() {
        return groupId;
    }

    public String getText() {
        return text;
    }
    /**
     * Downcasts only when the item's type is 2; null or any other type gives null rather than a
     * ClassCastException.
     */
    public static SystemContactsItem check(ContactsItem contactsItem){
        return contactsItem!=null&&2==contactsItem.getType()?(SystemContactsItem)contactsItem:null;
    }
}
