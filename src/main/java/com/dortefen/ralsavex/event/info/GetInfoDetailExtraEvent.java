package com.dortefen.ralsavex.event.info;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import java.util.Map;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class GetInfoDetailExtraEvent extends BaseEvent {
    private InfoDetailExtraVo infoDetailExtraVo;
    private Map<String, String> params;

    public InfoDetailExtraVo getInfoDetailExtraVo() {
        return infoDetailExtraVo;
    }

    public void setInfoDetailExtraVo(InfoDetailExtraVo infoDetailExtraVo) {
        this.infoDetailExtraVo = infoDetailExtraVo;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
