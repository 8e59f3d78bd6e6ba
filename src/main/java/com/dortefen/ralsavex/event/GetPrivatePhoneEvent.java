/*
 * Event typed to return a PrivatePhoneVo. It carries an info id and the other party's uid, both
 * null until set and passed through unchecked.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;
import com.dortefen.ralsavex.vo.chat.PrivatePhoneVo;

/**
 * 获取私密电话的Event
 */
public class GetPrivatePhoneEvent extends MpwBaseEvent<PrivatePhoneVo> {

    private String infoId;

    private String otherUid;

    public String getInfoId() {
        return infoId;
    }

    public String getOtherUid() {
        return otherUid;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setOtherUid(String otherUid) {
        this.otherUid = otherUid;
    }
}
