/*
 * A RequestEvent that holds an activity pop-up window value object and an int type. Both start
 * unset (null and 0) until their setters run, and the type is read back through getType2.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.ActivityPopWinVo;

public class ActivityPopWinEvent extends RequestEvent {

    private ActivityPopWinVo popWinVo;

    private int type;

    public ActivityPopWinEvent() {
        Class<Hack> hackClass = Hack.class;
    }

    public int getType2() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ActivityPopWinVo getPopWinVo() {
        return popWinVo;
    }

    public void setPopWinVo(ActivityPopWinVo popWinVo) {
        this.popWinVo = popWinVo;
    }
}
