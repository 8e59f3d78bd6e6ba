/*
 * Binds MpwBaseEvent to String and separately holds a LastLeftMsgVo from the IM module, null until
 * setLastLeftMsgVo runs.
 */
package com.dortefen.ralsavex.event.message;

import com.ralsavex.module.im.vo.contact.LastLeftMsgVo;

public class GetUserLastLeftMessageEvent extends MpwBaseEvent<String> {
    private LastLeftMsgVo lastLeftMsgVo;

    public LastLeftMsgVo getLastLeftMsgVo() {
        return lastLeftMsgVo;
    }

    public void setLastLeftMsgVo(LastLeftMsgVo lastLeftMsgVo) {
        this.lastLeftMsgVo = lastLeftMsgVo;
    }
}
