/*
 * Pairs an info id with the list of service configurations for it; the accessors store and return
 * the list reference unchanged, so it stays null if never set.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class InfoServicesVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String infoId;
    private List<OrderSingleServiceVo> serviceConfigList;

    public String getInfoId() {
        return infoId;
    }

    public List<OrderSingleServiceVo> getServiceConfigList() {
        return serviceConfigList;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setServiceConfigList(List<OrderSingleServiceVo> serviceConfigList) {
        this.serviceConfigList = serviceConfigList;
    }
}
