/*
 * Holds a list of ContactsItem rows through a getter and setter that hand out and store the same
 * list reference without copying it.
 */
package com.ralsavex.module.im.vo.contact;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * 最近的联系人
 *
 */
@Keep
public class RecentContacts {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 联系人信息
     */
    private List<ContactsItem> contactsItemList;

    public List<ContactsItem> getContactsItemList() {
        return contactsItemList;
    }

    public void setContactsItemList(List<ContactsItem> contactsItemList) {
        this.contactsItemList = contactsItemList;
    }
}
