package com.dortefen.ralsavex.event.info;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import java.util.Map;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class GetInfoDetailEvent extends BaseEvent {
    private InfoDetailVo infoDetailVo;
    private Map<String, String> params;

    public InfoDetailVo getInfoDetailVo() {
        return infoDetailVo;
    }

    public void setInfoDetailVo(InfoDetailVo infoDetailVo) {
        this.infoDetailVo = infoDetailVo;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
