/*
 * Reports a submitted master application with its group id and role. Both are null until their
 * setters are called, and each accessor runs the Wormhole.check and hook step first.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public class LanrotixMasterApplySubmitSuccEvent extends BaseEvent {
    private String groupId;
    /**
     * Stored as the string given; this class checks it against no set of allowed roles.
     */
    private String role;

    public String getGroupId() {
        if (Wormhole.check(-1449295212)) {
            Wormhole.hook("82c634a1fcb0b08e26eaa3f3816d689a");
        }
        return groupId;
    }

    public String getRole() {
        if (Wormhole.check(561533687)) {
            Wormhole.hook("8bcdce0ebb78cfb7dac35b456e3258f6");
        }
        return role;
    }

    public void setGroupId(String groupId) {
        if (Wormhole.check(419119153)) {
            Wormhole.hook("df077cf9088faf2d7d825dca803154f9");
        }
        this.groupId = groupId;
    }

    public void setRole(String role) {
        if (Wormhole.check(19051847)) {
            Wormhole.hook("6110f896bde688490510398194a42d69");
        }
        this.role = role;
    }
}
