/*
 * Carries a TopFriendListVo on RequestEvent with a plain getter and setter; the getter returns the
 * stored reference, null until setTopFriendList runs.
 */
package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.home.TopFriendListVo;

public class TopFriendEvent extends RequestEvent {
    private TopFriendListVo topFriendList;

    public TopFriendEvent()
    {
        Class<Hack> hack = Hack.class;
    }

    public TopFriendListVo getTopFriendList() {
        return topFriendList;
    }

    public void setTopFriendList(TopFriendListVo topFriendList) {
        this.topFriendList = topFriendList;
    }
}
