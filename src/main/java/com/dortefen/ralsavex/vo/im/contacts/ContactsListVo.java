/*
 * Wraps a list of ContactsItem entries behind a getter and setter pair.
 */
package com.dortefen.ralsavex.vo.im.contacts;

import com.ralsavex.module.im.vo.contact.ContactsItem;

import java.util.List;

public class ContactsListVo {

    private List<ContactsItem> contactsItemList;

    public List<ContactsItem> getContactsItemList() {
        return contactsItemList;
    }

    /**
     * Stores the given reference as is, and the getter returns that same list.
     */
    public void setContactsItemList(List<ContactsItem> contactsItemList) {
        this.contactsItemList = contactsItemList;
    }

}
