package com.ralsavex.module.im.business.contacts.candy.vo;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The server's answer for the official (top-fixed) contacts: the contacts, and whether the user
 * has joined the virtual group.
 */
@Keep
public class CandyContactOfficialRespVo {

    private List<CandyContactOfficialVo> contactUser;
    private boolean joinVirtualGroup;

    public List<CandyContactOfficialVo> getContactUser() {
        return contactUser;
    }

    public void setContactUser(List<CandyContactOfficialVo> contactUser) {
        this.contactUser = contactUser;
    }

    public boolean isJoinVirtualGroup() {
        return joinVirtualGroup;
    }

    public void setJoinVirtualGroup(boolean joinVirtualGroup) {
        this.joinVirtualGroup = joinVirtualGroup;
    }
}
