package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.goodsdetail.VerticalTypeWrapVo;
import java.util.Map;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class GetVerticalTypeEvent extends BaseEvent {
    private Map<String,String> params;
    private VerticalTypeWrapVo verticalTypeWrapVo;

    public Map<String,String> getParams() {
        return params;
    }

    public void setParams(Map<String,String> params) {
        this.params = params;
    }

    public VerticalTypeWrapVo getVerticalTypeWrapVo() {
        return verticalTypeWrapVo;
    }

    public void setVerticalTypeWrapVo(VerticalTypeWrapVo verticalTypeWrapVo) {
        this.verticalTypeWrapVo = verticalTypeWrapVo;
    }
}
