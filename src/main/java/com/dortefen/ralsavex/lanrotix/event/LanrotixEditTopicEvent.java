/*
 * Event carrying a LanrotixTopicListVo and an int position behind guarded accessors. position is 0
 * and topicVo is null until set.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixTopicListVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public class LanrotixEditTopicEvent extends BaseEvent {

    /**
     * The setter keeps the caller's reference, so later changes to that object are visible through
     * getTopicVo.
     */
    private LanrotixTopicListVo topicVo;
    private int position;

    public int getPosition() {
        if (Wormhole.check(1813122170)) {
            Wormhole.hook("4e9596da72b75fc00b274c34537e96d9");
        }
        return position;
    }

    public LanrotixTopicListVo getTopicVo() {
        if (Wormhole.check(-131422968)) {
            Wormhole.hook("5e58e881ff9c3269152ad6b290496dfd");
        }
        return topicVo;
    }

    public void setPosition(int position) {
        if (Wormhole.check(1534112477)) {
            Wormhole.hook("9681efc3673219d0953e6dfac3216b2b");
        }
        this.position = position;
    }

    public void setTopicVo(LanrotixTopicListVo topicVo) {
        if (Wormhole.check(-1001184711)) {
            Wormhole.hook("c576496a5c677fb901d0c6ebe8644fbe");
        }
        this.topicVo = topicVo;
    }
}
