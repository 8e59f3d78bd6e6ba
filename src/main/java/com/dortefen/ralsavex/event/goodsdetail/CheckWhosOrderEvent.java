package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.goodsdetail.CheckWhosVo;
import java.util.HashMap;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class CheckWhosOrderEvent extends BaseEvent {
    private CheckWhosVo checkWhosVo;
    private HashMap<String,String> params;

    public CheckWhosVo getCheckWhosVo() {
        return checkWhosVo;
    }

    public void setCheckWhosVo(CheckWhosVo checkWhosVo) {
        this.checkWhosVo = checkWhosVo;
    }

    public HashMap<String,String> getParams() {
        return params;
    }

    public void setParams(HashMap<String,String> params) {
        this.params = params;
    }
}
