/*
 * Carries one HomeWindowVo for the receiver to display; it extends BaseEvent directly rather than
 * DispatchBaseEvent.
 */
package com.dortefen.ralsavex.event.dispatch;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.dialog.HomeWindowVo;

public class DispatchShowHomeWindowEvent extends BaseEvent {

    private HomeWindowVo homeWindowVo;

    public HomeWindowVo getHomeWindowVo() {
        return homeWindowVo;
    }

    public void setHomeWindowVo(HomeWindowVo homeWindowVo) {
        this.homeWindowVo = homeWindowVo;
    }

}
