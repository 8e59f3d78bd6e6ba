/*
 * Event carrying the RefreshTokenVo produced by a token refresh; the field stays null until
 * setRefreshTokenVo is called.
 */
package com.dortefen.ralsavex.event.login;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.login.RefreshTokenVo;

public class RefreshTokenEvent extends BaseEvent {
    private RefreshTokenVo refreshTokenVo;

    public RefreshTokenVo getRefreshTokenVo() {
        return refreshTokenVo;
    }

    public void setRefreshTokenVo(RefreshTokenVo refreshTokenVo) {
        this.refreshTokenVo = refreshTokenVo;
    }
}
