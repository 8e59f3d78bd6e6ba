/*
 * Plain event with two string fields, each with a getter and setter that store or return the value
 * unchanged.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 * Names one user, targetUid, in one lanrotix, lanrotixId. Both are null until set, and the event
 * holds no result field.
 */
public class LanrotixBlackroomFreeEvent extends BaseEvent{

    // 乐圈id
    private String lanrotixId;

    // 目标用户id
    private String targetUid;

    public String getLanrotixId() {
        if (Wormhole.check(-2122307331)) {
            Wormhole.hook("7f501e351d1697437bc0ac26e1e8e0aa");
        }
        return lanrotixId;
    }

    public String getTargetUid() {
        if (Wormhole.check(-1683218107)) {
            Wormhole.hook("74a411d1ed272a72b2b89d1828414a3e");
        }
        return targetUid;
    }

    /**
     * Setting one field leaves the other as it was, so a reused event keeps its earlier target
     * until both are set.
     */
    public void setLanrotixId(String lanrotixId) {
        if (Wormhole.check(608315871)) {
            Wormhole.hook("6ea9d0c41d3d66d0db3ae64ea4f6c9ae");
        }
        this.lanrotixId = lanrotixId;
    }

    public void setTargetUid(String targetUid) {
        if (Wormhole.check(186448915)) {
            Wormhole.hook("2c1b574c7f4930d0de76324a79896b9a");
        }
        this.targetUid = targetUid;
    }
}
