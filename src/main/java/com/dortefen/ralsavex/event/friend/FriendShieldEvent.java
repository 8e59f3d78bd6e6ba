package com.dortefen.ralsavex.event.friend;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Hides a user's goods from the friend circle (shield). Error code 0 means the user is shielded.
 */
public class FriendShieldEvent extends BaseEvent {

    private long shieldUid;

    public long getShieldUid() {
        return shieldUid;
    }

    public void setShieldUid(long shieldUid) {
        this.shieldUid = shieldUid;
    }
}
