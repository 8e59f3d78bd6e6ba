/*
 * Carries a start and an end time as longs, plus a MsgVo in the public field msg.
 */
package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.home.MsgVo;

public class MsgEvent extends RequestEvent {

    /**
     * Both times start at 0 and are stored as given, with no ordering enforced between them.
     */
    private long startTime;
    private long endTime;
    public MsgVo msg;
    public MsgEvent()
    {
        Class<Hack> hack = Hack.class;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
