/*
 * Event carrying five independent strings: a blackUid, reason ids, an input reason, a quaziId and
 * a response success string. Each has its own getter and setter that runs the Wormhole.check and
 * Wormhole.hook guard first. Nothing ties the fields together or checks their contents.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public class LanrotixForbidEvent extends BaseEvent {
    private String blackUid;
    /**
     * reasonIds is one string rather than a list, and inputReason is kept separately. A caller can
     * fill either, both or neither.
     */
    private String reasonIds;
    private String inputReason;
    /**
     * Stored exactly as given, with no format check.
     */
    private String quaziId;
    /**
     * reasonIds, inputReason and responseSuccessStr also appear on LanrotixKickEvent with matching
     * accessors, so handlers can read them the same way. All three are null until set.
     */
    private String responseSuccessStr;

    public String getBlackUid() {
        if (Wormhole.check(-433168194)) {
            Wormhole.hook("56460e9824b3041ddd546169a8f0cc54");
        }
        return blackUid;
    }

    public void setBlackUid(String blackUid) {
        if (Wormhole.check(1397837012)) {
            Wormhole.hook("a2e66ca18ae2848b819efdb0f75831a7");
        }
        this.blackUid = blackUid;
    }

    public String getReasonIds() {
        if (Wormhole.check(-1146442777)) {
            Wormhole.hook("039ce267635668ca0a255cce3dfce67b");
        }
        return reasonIds;
    }

    public void setReasonIds(String reasonIds) {
        if (Wormhole.check(664418059)) {
            Wormhole.hook("dfd3842290507a0e606ff3bf335654c5");
        }
        this.reasonIds = reasonIds;
    }

    public String getInputReason() {
        if (Wormhole.check(22010137)) {
            Wormhole.hook("3a156e89196ea920f2a55995914eecbe");
        }
        return inputReason;
    }

    public void setInputReason(String inputReason) {
        if (Wormhole.check(-712258999)) {
            Wormhole.hook("559bc08253b47ffe52a822de9fb6db07");
        }
        this.inputReason = inputReason;
    }

    public String getQuaziId() {
        if (Wormhole.check(-1735078531)) {
            Wormhole.hook("aff96b63486fbbe7785734106e95a40e");
        }
        return quaziId;
    }

    public void setQuaziId(String quaziId) {
        if (Wormhole.check(1304339521)) {
            Wormhole.hook("45ed3942cfaf878a0efe5b227937a53e");
        }
        this.quaziId = quaziId;
    }

    public String getResponseSuccessStr() {
        if (Wormhole.check(-421429704)) {
            Wormhole.hook("879499e56e609b64b41a33321dfa7f77");
        }
        return responseSuccessStr;
    }

    public void setResponseSuccessStr(String responseSuccessStr) {
        if (Wormhole.check(2041250137)) {
            Wormhole.hook("dc90f9aa1cf64978342cb70f0d8c4e94");
        }
        this.responseSuccessStr = responseSuccessStr;
    }
}
