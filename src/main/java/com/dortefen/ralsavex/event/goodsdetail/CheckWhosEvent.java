package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.goodsdetail.CheckWhosVo;

import java.util.Map;

/**
 * Asks whose goods an info id belongs to (the buyer-query modules answer it): carries the request
 * params the sender sets and the CheckWhosVo of the reply.
 */
public class CheckWhosEvent extends BaseEvent {
    private Map<String, String> params;
    private CheckWhosVo checkWhosVo;

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public CheckWhosVo getCheckWhosVo() {
        return checkWhosVo;
    }

    public void setCheckWhosVo(CheckWhosVo checkWhosVo) {
        this.checkWhosVo = checkWhosVo;
    }
}
