/*
 * Extends MpwBaseEvent typed to FriendVerifiersVo and adds the target user's id, which is null
 * until setToUserId is called.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;
import com.dortefen.ralsavex.vo.FriendVerifiersVo;

public class FriendVerifiersEvent extends MpwBaseEvent<FriendVerifiersVo> {

    private String toUserId;

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }
}
