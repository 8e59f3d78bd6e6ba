/*
 * Hands a chosen service-address page value to subscribers; the single field starts null and is
 * stored as given.
 */
package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.ServicesAddressPageVo;

public class ChooseServiceAddressEvent extends BaseEvent {

    private ServicesAddressPageVo pageVo;

    public ServicesAddressPageVo getPageVo() {
        return pageVo;
    }

    public void setPageVo(ServicesAddressPageVo pageVo) {
        this.pageVo = pageVo;
    }
}
