/*
 * Extends BaseCallBack rather than BaseEvent, and carries one WebStartVo through a plain getter
 * and setter.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.event.login.callback.BaseCallBack;
import com.dortefen.ralsavex.vo.WebStartVo;

public class WebStartEvent extends BaseCallBack {

    private WebStartVo vo;

    public WebStartVo getVo() {
        return vo;
    }

    public void setVo(WebStartVo vo) {
        this.vo = vo;
    }
}
