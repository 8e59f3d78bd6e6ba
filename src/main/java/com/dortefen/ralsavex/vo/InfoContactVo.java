package com.dortefen.ralsavex.vo;

import com.dortefen.ralsavex.vo.info.IInfoDetail;
import com.ralsavex.module.im.vo.contact.ContactsItem;

/**
 * Pairs an item detail with a contact entry, both set in the constructor; with no setters, the
 * pairing stays fixed after construction.
 */
public class InfoContactVo {
    private IInfoDetail infoDetailVo;
    private ContactsItem contactVo;

    public InfoContactVo(IInfoDetail infoDetailVo, ContactsItem contactVo) {
        this.infoDetailVo = infoDetailVo;
        this.contactVo = contactVo;
    }

    public IInfoDetail getInfoDetailVo() {
        return infoDetailVo;
    }

    public ContactsItem getContactVo() {
        return contactVo;
    }
}
