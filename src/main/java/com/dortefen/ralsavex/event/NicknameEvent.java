/*
 * Event carrying one nickname string, null until setNickname is called. getNickname returns
 * exactly the last value stored, with no trimming or checks.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class NicknameEvent extends RequestEvent {
    private String nickname;

    public NicknameEvent() {
        Class<Hack> hack = Hack.class;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
