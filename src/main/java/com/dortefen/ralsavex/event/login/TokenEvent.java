/*
 * Carries an int code and a TokenVo on RequestEvent; setToken pairs with getTokenVo, and code is
 * package-private, so classes in this package can also reach it directly.
 */
package com.dortefen.ralsavex.event.login;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.login.TokenVo;

public class TokenEvent extends RequestEvent {
    int code;
    private TokenVo token;

    public TokenEvent()
    {
        Class<Hack> hack = Hack.class;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public TokenVo getTokenVo() {
        return token;
    }

    public void setToken(TokenVo token) {
        this.token = token;
    }
}
