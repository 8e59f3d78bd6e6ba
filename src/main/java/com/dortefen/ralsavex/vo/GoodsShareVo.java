/*
 * Pairs an info detail with a contact item in one object. The constructor stores both references
 * as given, with no null checks, and the setters can replace either one later.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.info.IInfoDetail;
import com.ralsavex.module.im.vo.contact.ContactsItem;

/**
 * 用来分享的vo
 */

public class GoodsShareVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ContactsItem contactVo;
    private IInfoDetail infoDetailVo;
    public GoodsShareVo(IInfoDetail infoDetail, ContactsItem contact){
        this.infoDetailVo = infoDetail;
        this.contactVo = contact;
    }

    public ContactsItem getContactVo() {
        return contactVo;
    }

    public IInfoDetail getInfoDetailVo() {
        return infoDetailVo;
    }

    public void setContactVo(ContactsItem contactVo) {
        this.contactVo = contactVo;
    }

    public void setInfoDetailVo(IInfoDetail infoDetailVo) {
        this.infoDetailVo = infoDetailVo;
    }
}
