/*
 * Event carrying one token string. It is written with setToken and read back with getToken2, and
 * is null until set.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class TokenEvent extends RequestEvent {
    private String token;

    public TokenEvent() {
        Class<Hack> hack = Hack.class;
    }

    public String getToken2() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
