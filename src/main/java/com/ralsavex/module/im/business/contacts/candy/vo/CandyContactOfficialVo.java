package com.ralsavex.module.im.business.contacts.candy.vo;

import androidx.annotation.Keep;

import java.util.List;

/**
 * One official (top-fixed) contact of the contacts list as the server sends it. An entry that
 * groups other contacts carries them in subContacts; its own unread count is then not used.
 */
@Keep
public class CandyContactOfficialVo {

    private Long uid;
    private String userName;
    private int unReadCount;
    private List<CandyContactOfficialVo> subContacts;
    /** The page a tap on the contact opens, as a route link. */
    private String jumpUrl;
    /**
     * Set locally when the entry disappeared from the latest response, so holders of the object
     * can tell it is gone. Not sent by the server.
     */
    private transient boolean deleted;

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public List<CandyContactOfficialVo> getSubContacts() {
        return subContacts;
    }

    public void setSubContacts(List<CandyContactOfficialVo> subContacts) {
        this.subContacts = subContacts;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }
}
