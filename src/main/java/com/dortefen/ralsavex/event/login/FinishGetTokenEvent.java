/*
 * Event reporting the end of a token request, holding an integer status and the TokenVo obtained.
 */
package com.dortefen.ralsavex.event.login;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.login.TokenVo;

/**
 * 获取token结束事件
 * <p/>
 */

public class FinishGetTokenEvent extends BaseEvent {

    /**
     * Package-private, unlike tokenVo, so classes in this package can also read or write it
     * directly.
     */
    int status;

    private TokenVo tokenVo;

    public int getStatus() {
        return status;
    }

    public TokenVo getTokenVo() {
        return tokenVo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTokenVo(TokenVo tokenVo) {
        this.tokenVo = tokenVo;
    }
}
