/*
 * Event carrying six strings: deleteinfo, a group id, reason ids, a kicked uid, an input reason
 * and a response success string. Every getter and setter first calls Wormhole.check with its own
 * int and calls Wormhole.hook when that is true, then reads or writes the field. Three of these
 * fields repeat LanrotixForbidEvent's. The two classes share no type beyond BaseEvent, though, so
 * code must handle each class on its own.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public class LanrotixKickEvent extends BaseEvent {
    /**
     * A string rather than a boolean, so the class imposes no fixed set of values. Null until
     * setDeleteinfo runs.
     */
    private String deleteinfo;
    /**
     * Same name and type as the groupId on LanrotixCateListEvent. Nothing here checks that it is
     * set.
     */
    private String groupId;
    /**
     * reasonIds and inputReason sit side by side, as in LanrotixForbidEvent. This class requires
     * neither.
     */
    private String reasonIds;
    /**
     * Not required by the class, so a handler reading it should allow for null.
     */
    private String kickedUid;
    private String inputReason;

    /**
     * These accessors appear before the field they use, which is declared further down. Java
     * allows that order.
     */
    public String getResponseSuccessStr() {
        if (Wormhole.check(265256163)) {
            Wormhole.hook("6dc6b156c65c98fe35878e341bee0c55");
        }
        return responseSuccessStr;
    }

    public void setResponseSuccessStr(String responseSuccessStr) {
        if (Wormhole.check(844916832)) {
            Wormhole.hook("9b67d0cfe11de6a2d6efdadbf49a0046");
        }
        this.responseSuccessStr = responseSuccessStr;
    }

    /**
     * Matches the field of this name in LanrotixForbidEvent, with the same getter and setter. Null
     * until set.
     */
    private String responseSuccessStr;


    public String getDeleteinfo() {
        if (Wormhole.check(-1141618447)) {
            Wormhole.hook("9424787a48ab0b600a13f3ba453319c3");
        }
        return deleteinfo;
    }

    public void setDeleteinfo(String deleteinfo) {
        if (Wormhole.check(281836722)) {
            Wormhole.hook("2884436c2366df38d415bdf07ab2ed36");
        }
        this.deleteinfo = deleteinfo;
    }

    /**
     * Returns null if setGroupId was never called.
     */
    public String getGroupId() {
        if (Wormhole.check(224930646)) {
            Wormhole.hook("60ff72ec8e1a6c99d8c015bbc0307a77");
        }
        return groupId;
    }

    public void setGroupId(String groupId) {
        if (Wormhole.check(-2078875270)) {
            Wormhole.hook("117c47411c85c1074739a007fe1cfc74");
        }
        this.groupId = groupId;
    }

    public String getReasonIds() {
        if (Wormhole.check(1479588138)) {
            Wormhole.hook("0cba7e4dabf9e355daa9a599ea78bd4d");
        }
        return reasonIds;
    }

    public void setReasonIds(String reasonIds) {
        if (Wormhole.check(-784530477)) {
            Wormhole.hook("fadad1f11421df284969d96e66390975");
        }
        this.reasonIds = reasonIds;
    }

    public String getKickedUid() {
        if (Wormhole.check(-1029128686)) {
            Wormhole.hook("48e8aba4dc2ed162058f0692cdb338cf");
        }
        return kickedUid;
    }

    public void setKickedUid(String kickedUid) {
        if (Wormhole.check(2007767818)) {
            Wormhole.hook("4baac94a24969eb420f409654d415c5b");
        }
        this.kickedUid = kickedUid;
    }

    public String getInputReason() {
        if (Wormhole.check(-201069878)) {
            Wormhole.hook("3fd7788ee9574c238f168212fa4a64fb");
        }
        return inputReason;
    }

    public void setInputReason(String inputReason) {
        if (Wormhole.check(-285075963)) {
            Wormhole.hook("3c4874781db197f353a432d152e5eabb");
        }
        this.inputReason = inputReason;
    }
}
