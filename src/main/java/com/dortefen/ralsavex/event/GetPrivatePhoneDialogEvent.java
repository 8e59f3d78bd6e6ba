/*
 * Event typed to return a PrivatePhoneDialogVo. It carries an info id and the other party's uid,
 * both null until their setters run and neither checked.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;
import com.dortefen.ralsavex.vo.chat.PrivatePhoneDialogVo;

/**
 * 获取私密电话Dialog的Event
 */
public class GetPrivatePhoneDialogEvent extends MpwBaseEvent<PrivatePhoneDialogVo> {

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
