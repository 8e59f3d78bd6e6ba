package com.dortefen.ralsavex.vo;

import com.dortefen.ralsavex.vo.info.InfoDetail;
import com.ralsavex.module.im.vo.contact.ContactsItem;

public class InfoContactVo {
    private InfoDetail infoDetailVo;
    private ContactsItem contactVo;

    /**
     * Stores both references as given; nulls are not rejected.
     */
    public InfoContactVo(InfoDetail infoDetailVo, ContactsItem contactVo) {
        this.infoDetailVo = infoDetailVo;
        this.contactVo = contactVo;
    }

    public InfoDetail getInfoDetailVo() {
        return infoDetailVo;
    }

    public ContactsItem getContactVo() {
        return contactVo;
    }
}
