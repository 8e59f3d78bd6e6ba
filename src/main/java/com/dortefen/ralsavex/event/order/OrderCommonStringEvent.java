package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.vo.order.CommonStringVo;

/**
 * Request event for the modules of EventModuleRegistry: carries the values the sender sets and the module's reply.
 */
public class OrderCommonStringEvent extends RequestEvent {
    private CommonStringVo commonStringVo;
    private String content;
    private String title;

    public CommonStringVo getCommonStringVo() {
        return commonStringVo;
    }

    public void setCommonStringVo(CommonStringVo commonStringVo) {
        this.commonStringVo = commonStringVo;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
