/*
 * A RequestEvent that holds one token string, written by setToken and read back through getToken4.
 * The token is null until it is set.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class TokenEvent2 extends RequestEvent {

    private String token;

    public TokenEvent2() {
        Class<Hack> hackClass = Hack.class;
    }

    public String getToken4() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
